package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.data.CartItem

// Restores the item's quantity after a failed update and shows the error
class CartQtyResetCallback(
    private val cart: CartItem,
    private val fragment: MyCartFragment
) : (String) -> Unit {
    override fun invoke(msg: String) {
        cart.updateQty = cart.qty
        val adapter = fragment.getCartAdapter()
        // The row may no longer be in the adapter. In that case indexOf gives -1, and only the
        // dialog is shown.
        val idx = adapter.data.indexOf(cart)
        if (idx >= 0) {
            adapter.notifyItemChanged(idx, 0)
        }
        fragment.showErrorDialog(content = msg)
    }
}
