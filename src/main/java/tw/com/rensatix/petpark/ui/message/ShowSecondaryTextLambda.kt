/*
 * Shows the received string as the body content of an error dialog on MessageListFragment.
 */
package tw.com.rensatix.petpark.ui.message

internal class ShowSecondaryTextLambda(
    private val fragment: MessageListFragment,
) : (String) -> Unit {
    override fun invoke(p1: String) { fragment.showErrorDialog(content = p1) }
}
