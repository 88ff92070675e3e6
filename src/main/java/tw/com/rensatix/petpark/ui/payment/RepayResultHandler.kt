/*
 * Closes the wait dialog, then launches payment only for a non-null, non-empty HTML URL.
 */
package tw.com.rensatix.petpark.ui.payment

class RepayResultHandler(private val fragment: RepayFragment) : (String?) -> Unit {

    override fun invoke(htmlUrl: String?) {
        this.fragment.dismissWaitDialog()
        if (!htmlUrl.isNullOrEmpty()) {
            this.fragment.launchPayment(htmlUrl)
        }
    }
}
