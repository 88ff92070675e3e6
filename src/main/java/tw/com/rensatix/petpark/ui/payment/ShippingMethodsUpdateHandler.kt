package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.data.ShippingMethodItem

/**
 * Replaces the view model's cards with a mutable copy of the received shipping-method list.
 */
class ShippingMethodsUpdateHandler(private val fragment: ShippingMethodFragment) : (List<ShippingMethodItem>) -> Unit {

    override fun invoke(list: List<ShippingMethodItem>) {
        this.fragment.viewModel.cards = list.toMutableList()
    }
}
