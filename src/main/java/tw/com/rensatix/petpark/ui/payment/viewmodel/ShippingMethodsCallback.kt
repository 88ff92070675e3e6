package tw.com.rensatix.petpark.ui.payment.viewmodel

import tw.com.rensatix.petpark.data.ShippingMethodItem
import tw.com.rensatix.petpark.ui.payment.CheckOutListLoadedLambda

class ShippingMethodsCallback(private val viewModel: CheckoutViewModel, private val ok: CheckOutListLoadedLambda) : Function1<MutableList<ShippingMethodItem>?, Unit> {
    override fun invoke(p1: MutableList<ShippingMethodItem>?) {
        // items is replaced with the new list, and a null response leaves it empty. ok still
        // gets the raw value, which may be null.
        this.viewModel.items.clear()
        this.viewModel.items.addAll(p1 ?: ArrayList())
        this.ok.invoke( p1 )
    }
}
