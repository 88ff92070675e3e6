package tw.com.rensatix.petpark.ui.payment

/**
 * Shows the received text as the content of an error dialog.
 */
class ShippingMethodErrorLambda(private val fragment: ShippingMethodFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.showErrorDialog(content = it)
    }
}
