/*
 * Receives a redirect URL for one order. It always re-enables the next-step button and closes the
 * wait dialog, and it opens the payment page with request code 100 only when the URL is non-empty.
 */
package tw.com.rensatix.petpark.ui.payment

import app.util.openPaymentForResult
import tw.com.rensatix.petpark.databinding.FragmentCheckOutBinding

class OrderPaymentCallback(
    private val orderId: String,
    private val fragment: CheckOutFragment
) : (String?) -> Unit {

    override fun invoke(redirectUrl: String?) {
        val binding = fragment.binding as FragmentCheckOutBinding
        binding.nextStepTv.isEnabled = true

        fragment.dismissWaitDialog()

        if (!redirectUrl.isNullOrEmpty()) {
            openPaymentForResult(
                orderId,
                redirectUrl,
                100,
                fragment
            )
        }
    }
}
