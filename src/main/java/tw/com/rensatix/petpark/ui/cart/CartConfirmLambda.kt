/*
 * Handles the answer to a confirm prompt, and only a true answer does anything. It starts a
 * category tree load for the store code, whose result feeds CartQtyChangeLambda for this item, and
 * then reports the item as deleted.
 */
package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.data.CartItem

/** (Boolean) 確認後處理 */
class CartConfirmLambda(
    private val fragment: MyCartFragment,
    private val storeCode: String,
    private val cart: CartItem
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it) {
            fragment.cartViewModel.loadCategoryTree(
                storeCode,
                { CartQtyChangeLambda(cart, fragment)(it as List<*>) }
            )
            fragment.onCartItemDeleted(false, cart)
        }
    }
}
