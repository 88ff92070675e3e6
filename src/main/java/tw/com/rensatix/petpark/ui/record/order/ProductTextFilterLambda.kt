/*
 * Passes each string it receives to the buy-products fragment's error dialog as the content.
 */
package tw.com.rensatix.petpark.ui.record.order

import kotlin.jvm.internal.Lambda

class ProductTextFilterLambda(private val fragment: BuyProductsFragment) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(input: String) {
        val text = input
        fragment.showErrorDialog(content = text)
    }
}
