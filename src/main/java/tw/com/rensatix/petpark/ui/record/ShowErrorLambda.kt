package tw.com.rensatix.petpark.ui.record

/** Shows the error message of a failed product picture request. */
internal class ShowErrorLambda(
    private val fragment: OnlineOrderRecordFragment,
) : (String) -> Unit {
    /**
     * The error text goes unchanged into the default error dialog.
     */
    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message)
    }
}
