package tw.com.rensatix.petpark.ui.record.order

/**
 * Shows the given text as the second argument of the fragment's error dialog.
 */
class ReturnDialogLambda(private val fragment: OrderDetailDeliveryFragment) : ((String) -> Unit) {
    /**
     * The first argument is null and only the message is passed.
     */
    override fun invoke(message: String) {
        fragment.showErrorDialog(null, message)
    }
}
