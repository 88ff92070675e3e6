/*
 * Forwards an error message unchanged to CheckOutVerifyLambda as a one-string function.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import tw.com.rensatix.petpark.ui.payment.CheckOutVerifyLambda

class ErrorReporterLambda(private val error: CheckOutVerifyLambda) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        this.error.invoke(p1)
    }
}
