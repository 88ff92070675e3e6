/*
 * Starts payment on the repay screen with the received URL string, ignoring null or empty values.
 */
package tw.com.rensatix.petpark.ui.payment

class RepayTextLambda(private val fragment: RepayFragment) : Function1<Any?, Unit> {
    override fun invoke(urlString: Any?) {
        val urlString = urlString as String?
        if (!urlString.isNullOrEmpty()) {
            fragment.launchPayment(urlString)
        }
    }
}
