/*
 * Each call creates a new GlobalLayoutHandler for the fragment in mode 0.
 */
package tw.com.rensatix.petpark.ui.cart

class LayoutListenerFactory(private val fragment: MyCartFragment) : () -> Any {
    override fun invoke() = GlobalLayoutHandler(fragment, 0)
}
