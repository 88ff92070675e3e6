/*
 * Receives a payment URL. It re-enables the next-step button and closes the wait dialog first,
 * then opens payment with the stored id only when the URL is non-empty.
 */
package tw.com.rensatix.petpark.ui.payment

import app.util.openPaymentForResult
import tw.com.rensatix.petpark.databinding.FragmentCheckOutBinding

class CheckOutResultHandler(
    private val id: String,
    private val fragment: CheckOutFragment
) : (String?) -> Unit {

    override fun invoke(url: String?) {
        (this.fragment.binding as FragmentCheckOutBinding).nextStepTv.isEnabled = true
        this.fragment.dismissWaitDialog()

        if (!url.isNullOrEmpty()) {
            openPaymentForResult(this.id, url, 100, this.fragment)
        }
    }
}
