/*
 * Shows the received message as an error dialog on the search fragment.
 */
package tw.com.rensatix.petpark.ui.product


class SearchProductSearchLambda(
    private val fragment: SearchProductFragment
) : (String) -> Unit {
    override fun invoke(msg: String) {
        fragment.showErrorDialog(content = msg)
    }

}
