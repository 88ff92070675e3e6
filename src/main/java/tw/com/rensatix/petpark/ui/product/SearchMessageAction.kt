/*
 * Forwards each message string to the search product fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.product


class SearchMessageAction(
    private val fragment: SearchProductFragment,
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.showErrorDialog(content = it)
    }
}
