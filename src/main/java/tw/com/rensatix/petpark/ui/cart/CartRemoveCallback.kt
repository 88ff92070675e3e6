/*
 * When the item update reports true, removes the row at the captured position, reloads the cart
 * and loads the category tree for the store code with the cart tracker; false does nothing.
 */
package tw.com.rensatix.petpark.ui.cart

import com.chad.library.adapter.base.BaseQuickAdapter

class CartRemoveCallback(
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val fragment: MyCartFragment,
    private val storeCode: String,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            adapter.removeAt(position)
            fragment.loadCart(false)
            fragment.cartViewModel.loadCategoryTree(
                storeCode,
                CartTrackingLambda.cartTracker,
            )
        }
    }
}
