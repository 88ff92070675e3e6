/*
 * Shows the received error, cast to a non-null String, in an error dialog on the shipping method
 * screen.
 */
package tw.com.rensatix.petpark.ui.payment

class ShippingErrorLambda(private val fragment: ShippingMethodFragment) : Function1<Any?, Unit> {
    override fun invoke(errorMessage: Any?) {
        val errorMessage = errorMessage as String
        fragment.showErrorDialog(content = errorMessage)
    }
}
