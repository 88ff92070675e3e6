/*
 * Passes the received text to the fragment's error dialog as its content.
 */
package tw.com.rensatix.petpark.ui.shopping


class ShoppingMessageAction(private val fragment: ShoppingOnlineHomeFragment) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.showErrorDialog(content = it)
    }
}
