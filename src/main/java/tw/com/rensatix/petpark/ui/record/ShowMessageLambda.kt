package tw.com.rensatix.petpark.ui.record

/** Shows the given message in a dialog of the online order screen. */
internal class ShowMessageLambda(
    private val fragment: OnlineOrderRecordFragment,
) : (String) -> Unit {
    override fun invoke(message: String) {
        // The message is passed unchanged as the dialog text.
        fragment.showErrorDialog(content = message)
    }
}
