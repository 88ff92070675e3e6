package tw.com.rensatix.petpark.ui.record.order

import tw.com.rensatix.petpark.base.BaseViewModel

/**
 * Passes a request error to the order view model together with a dialog callback.
 */
class ErrorHandlerLambda(private val fragment: OrderDetailDeliveryFragment) : ((String) -> Unit) {
    override fun invoke(error: String) {
        // The error is shown through ReturnDialogLambda on the same fragment.
        BaseViewModel.clearCartOnError(error, ReturnDialogLambda(fragment), true)
    }
}
