/*
 * Shows each received message in ShoppingOnlineHomeFragment's error dialog, passing null as the
 * first argument.
 */
package tw.com.rensatix.petpark.ui.shopping

class ProductMessageLambda(
    private val fragment: ShoppingOnlineHomeFragment
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.showErrorDialog(null, it)
    }
}
