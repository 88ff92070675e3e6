/*
 * Passes each error message string it receives to the shopping home fragment's error dialog as its
 * content.
 */
package tw.com.rensatix.petpark.ui.shopping

class ShoppingTextSearchFragmentLambda(private val host: ShoppingOnlineHomeFragment) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        host.showErrorDialog(content = it)
    }
}
