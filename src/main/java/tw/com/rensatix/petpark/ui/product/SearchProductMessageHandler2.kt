/*
 * Shows each received message as the content of the search fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.product

class SearchProductMessageHandler2(private val fragment: SearchProductFragment) : (String) -> Unit {
    override fun invoke(invoke: String) {
        fragment.showErrorDialog(content = invoke)
    }
}
