/*
 * Appends each month key followed by monthPrefix to cities and records the first key seen as
 * startMonth. The entries argument is ignored.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import kotlin.jvm.internal.Ref

class MonthCollector(
    private val cities: ArrayList<String>,
    private val monthPrefix: String,
    private val startMonth: Ref.ObjectRef<String>
) : (String, List<*>) -> Unit {
    override fun invoke(month: String, entries: List<*>) {
        cities.add(month + monthPrefix)
        // Only the first month is set while startMonth is still empty, so later months never
        // overwrite it.
        if (startMonth.element == "") {
            startMonth.element = month
        }
    }
}
