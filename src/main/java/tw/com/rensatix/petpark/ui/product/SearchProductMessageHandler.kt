/*
 * Shows a received message as an error dialog on the search product page.
 */
package tw.com.rensatix.petpark.ui.product

class SearchProductMessageHandler(private val fragment: SearchProductFragment) :
    Function1<String, Unit> {
    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message)
    }
}
