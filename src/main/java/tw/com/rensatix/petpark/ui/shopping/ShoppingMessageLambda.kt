/*
 * Shows the given message as the content of the fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.shopping

class ShoppingMessageLambda(private val owner: ShoppingOnlineHomeFragment) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        owner.showErrorDialog(content = it)
    }
}
