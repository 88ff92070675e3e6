/*
 * Shows a string message as an error dialog on the shopping home screen.
 */
package tw.com.rensatix.petpark.ui.shopping

class ShowTextLambda(private val fragment: ShoppingOnlineHomeFragment) : ( String) -> Unit {
    override fun invoke( msg: String) {
        fragment.showErrorDialog(content = msg)
    }
}
