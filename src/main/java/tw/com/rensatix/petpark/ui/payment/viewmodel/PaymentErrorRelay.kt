/*
 * Relays each error message unchanged to the wrapped ErrorReporterLambda.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

class PaymentErrorRelay(
    val error: ErrorReporterLambda
) : (String) -> Unit {
    override fun invoke(message: String) {
        error.invoke(message)
    }
}
