/*
 * Same logic as HandleCartCodeResult. It decrements the request count, then refreshes the cart
 * items only when "default" meets cart type 1, or when any other type meets cart type 2.
 */
package tw.com.rensatix.petpark.ui.cart

class HandleCartPromoResult(
    private val fragment: MyCartFragment
) : (String) -> Unit {

    override fun invoke(type: String) {
        fragment.decrementRequestCount()

        if (type == "default") {
            if (fragment.cartViewModel.currentCartType.value == 1) {
                fragment.refreshCartItems()
            }
        } else {
            if (fragment.cartViewModel.currentCartType.value == 2) {
                fragment.refreshCartItems()
            }
        }
    }
}
