/*
 * Shows each received message in ShoppingOnlineFragment's error dialog, passing null as the first
 * argument.
 */
package tw.com.rensatix.petpark.ui.shopping

class OnlineShoppingMessageLambda(
    private val fragment: ShoppingOnlineFragment
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.showErrorDialog(null, it)
    }
}
