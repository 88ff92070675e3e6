/*
 * Handles the order-flow result. It first decides whether self pickup is offered, which is true
 * when any payment method has code "checkmo". It then reloads the cart.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.data.CreateOrderFlowBean

class PaymentMethodsLambda(private val fragment: CheckOutFragment) : Function1<CreateOrderFlowBean?, Unit> {
    override fun invoke(it: CreateOrderFlowBean?) {
        // This flag is reset before the scan so a true left from an earlier result does not
        // survive.
        fragment.selfPickup = false
        it?.payment_methods?.let { methods ->
            for (pScheme in methods) {
                if (pScheme.code == "checkmo") {
                    fragment.selfPickup = true
                }
            }
        }
        // An online checkout whose saved card uses "checkmo" loses that choice when the new
        // methods no longer offer it.
        if (!fragment.selfPickup && fragment.args.fromOnline && fragment.viewModel.creditCard.value != null && fragment.viewModel.creditCard.value?.paymentMethod == "checkmo") {
            fragment.binding.paymentMethodTv.text = ""
            fragment.viewModel.creditCard.value = null
        }
        // The cart type comes from fromOnline. Load errors go to clearCartOnError with true,
        // whatever fromOnline is.
        fragment.viewModel.loadCart(if (fragment.args.fromOnline) "default" else "fastbuy_storeview", CartDetailConsumer(fragment), { ShopBaseViewModel.clearCartOnError(it, CheckOutMessageHandler2(fragment), true) })
    }
}
