/*
 * Shows a message string in an alert dialog with the orange information icon, hosted by
 * BuyProductsFragment.
 */
package tw.com.rensatix.petpark.ui.record.order

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment

internal class InfoMessageHandler(private val fragment: BuyProductsFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        BaseBindingFragment.showAlertDialog(
            R.drawable.ic_information_orange,
            message,
            fragment
        )
    }
}
