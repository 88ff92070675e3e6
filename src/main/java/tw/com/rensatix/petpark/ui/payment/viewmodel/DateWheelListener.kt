/*
 * Refills a second wheel whenever the first wheel's selection changes. In month mode the chosen
 * label, with monthPrefix removed, is the key into days. That list is copied into the shared
 * states list, and the entry equal to selectedDay is preselected. Otherwise the chosen label is
 * the key into minInHour, and that list is shown directly from its first item. The shared
 * references are read on every selection, so later changes by callers take effect.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import android.util.Log
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref

class DateWheelListener(
    private val monthMode: Boolean,
    private val cities: List<String>,
    private val monthPrefix: String,
    private val states: Ref.ObjectRef<MutableList<String>>,
    private val days: Ref.ObjectRef<LinkedHashMap<String, List<String>>?>,
    private val wheel: WheelView,
    private val minInHour: Ref.ObjectRef<LinkedHashMap<String, List<String>>>,
    private val selectedDay: String
) : OnItemSelectedListener {
    override fun onItemSelected(i: Int) {
        var selectIdx = 0
        if (monthMode) {
            val pickerCalendar = Calendar.getInstance()
            val monthText = cities[i]
            // The label without the prefix must parse as an integer, or toInt throws. For example,
            // a label of "3" plus the prefix sets MONTH to 2.
            pickerCalendar.set(Calendar.MONTH, monthText.replace(monthPrefix, "").toInt() - 1)
            // This is cleared even when days has no entry, so a month without days leaves the
            // second wheel empty.
            states.element.clear()
            val currentDays = days.element
            if (currentDays?.isNotEmpty() == true) {
                ArrayList<String>()
                val daysList = currentDays[monthText.replace(monthPrefix, "")]
                daysList?.forEachIndexed { idx, p ->
                    val normalizedSelectedDay = selectedDay
                    if (normalizedSelectedDay.isNotEmpty() && normalizedSelectedDay == p) {
                        // If several entries match, the last one wins. With no match the wheel
                        // goes to item 0.
                        selectIdx = idx
                    }
                    states.element.add(p)
                }
            }
            wheel.setAdapter(ArrayWheelAdapter(states.element))
        } else {
            val selectHour = cities[i]
            Log.d("selectHour", selectHour)
            val hourOptions = ArrayList<String>()
            if (minInHour.element[selectHour] != null && minInHour.element[selectHour]?.isNotEmpty() == true) {
                val hoursList = minInHour.element[selectHour] ?: ArrayList()
                val mListTwo = hoursList
                wheel.setAdapter(ArrayWheelAdapter(mListTwo))
            } else {
                // If the hour's list is missing or empty, the second wheel stays unchanged and
                // setCurrentItem is skipped.
                return
            }
        }
        // In hour mode selectIdx is still 0 here.
        wheel.setCurrentItem(selectIdx)
    }
}
