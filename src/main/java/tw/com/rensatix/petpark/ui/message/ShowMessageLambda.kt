/*
 * Shows the received string as the title of MessageListFragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.message

class ShowMessageLambda(
    private val fragment: MessageListFragment,
) : (String) -> Unit {
    override fun invoke(p1: String) { fragment.showErrorDialog(title = p1) }
}
