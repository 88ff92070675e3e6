/*
 * Shows a received String in the fragment's error dialog; a non-String input throws.
 */
package tw.com.rensatix.petpark.ui.record.order

class MessageCallback(private val fragment: BuyProductsFragment) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val it = p1 as String
        fragment.showErrorDialog(content = it)
    }
}
