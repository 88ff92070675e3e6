/*
 * Shows an error message on the shipping-method screen through the fragment's error dialog, passed
 * as content.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.base.BaseBindingFragment

class ShippingMethodErrorHandler(private val fragment: ShippingMethodFragment) : (String) -> Unit {

    override fun invoke(it: String) {
        this.fragment.showErrorDialog(content = it)
    }
}
