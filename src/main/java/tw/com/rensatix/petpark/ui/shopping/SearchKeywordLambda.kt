/*
 * Shows each received message in the home fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.shopping

class SearchKeywordLambda(private val fragment: ShoppingOnlineHomeFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.showErrorDialog(content = it)
    }
}
