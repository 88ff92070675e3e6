/*
 * Passes each string it receives to the refund fragment's error dialog as the title.
 */
package tw.com.rensatix.petpark.ui.record.order

import kotlin.jvm.internal.Lambda

class ProductTextSearchLambda(private val fragment: RefundFragment) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(input: String) {
        val text = input
        fragment.showErrorDialog(title = text)
    }
}
