/*
 * Passes the given text to the fragment's error dialog as its content.
 */
package tw.com.rensatix.petpark.ui.shopping

class ShoppingNoticeLambda(private val owner: ShoppingOnlineHomeFragment) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        owner.showErrorDialog(content = it)
    }
}
