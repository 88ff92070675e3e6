package tw.com.rensatix.petpark.ui.record.order

/**
 * Shows the given text in the fragment's error dialog.
 */
class ReturnToastLambda(private val fragment: ProductApplyReturnFragment) : ((String) -> Unit) {
    /**
     * Holds the fragment strongly, so invoke it only while that fragment is alive.
     */
    override fun invoke(message: String) {
        fragment.showErrorDialog(message)
    }
}
