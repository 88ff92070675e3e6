/*
 * Shows each message string as an alert dialog with the orange information icon.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.R

class ProductListToastAction(
    private val fragment: ProductListFragment,
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.showAlertDialog(R.drawable.ic_information_orange, it)
    }
}
