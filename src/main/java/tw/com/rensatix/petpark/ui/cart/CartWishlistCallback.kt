/*
 * Handles the result of removing one cart item from the wishlist. On success, it sends an Emarsys
 * "remove_from_wishlist" event with two attributes: a site label chosen by cart type, and the
 * item's SKU, or an empty string when the SKU is missing. It then posts a NotifyItemTask for the
 * adapter position onto a view's message queue, so the list refresh runs on the UI thread after
 * the current work. On failure, nothing happens.
 */
package tw.com.rensatix.petpark.ui.cart

import com.chad.library.adapter.base.BaseQuickAdapter
import com.emarsys.Emarsys
import app.adapter.task.NotifyItemTask
import tw.com.rensatix.petpark.data.CartItem

class CartWishlistCallback(
    private val fragment: MyCartFragment,
    private val item: CartItem,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
            if (success) {
                val eventAttributes = mapOf(
                    "site" to when (fragment.cartViewModel.currentCartType.value) {
                        1 -> "shop線上購"
                        else -> "fastbuy寵速配"
                    },
                    "item" to (item.prod?.sku ?: "")
                )
                Emarsys.trackCustomEvent(
                    "remove_from_wishlist",
                    eventAttributes
                )
                fragment.binding.fastShippingCartTv.post(NotifyItemTask(adapter, position, 2))
            }
        }
}
