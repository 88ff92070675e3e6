/*
 * Shows each received message text as the content of the fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.member

class MessageShowHandler(private val fragment: BoughtProductsOnlineFragment) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.showErrorDialog(content = it)
    }
}
