/*
 * Handles the result of adding a cart item to the wishlist. On success only, it sends an
 * add_to_wishlist custom event to Emarsys tagged with the cart kind and the item's SKU, shows a
 * confirmation dialog, and posts a NotifyItemTask for the item's adapter position.
 */
package tw.com.rensatix.petpark.ui.cart

import app.adapter.task.NotifyItemTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.emarsys.Emarsys
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.CartItem

class WishlistAddHandler(
    private val fragment: MyCartFragment,
    private val item: CartItem,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            val trackData = mutableMapOf<String, String>()

            // 判斷當前看到的是哪種購物車介面，並設定 site (位置)
            val typeName = when (fragment.cartViewModel.currentCartType.value) {
                1 -> "shop線上購"
                else -> "fastbuy寵速配"
            }
            trackData["site"] = typeName

            // 將該商品填入 item 參數
            val sku = item.prod?.sku ?: ""
            trackData["item"] = sku

            // 將事件送往 Emarsys
            Emarsys.trackCustomEvent("add_to_wishlist", trackData)


            val msg = fragment.resources.getString(R.string.product_added_to_favorites)
            fragment.showAlertDialog(R.drawable.ic_heart_with_orange_circle_, msg)
            fragment.binding.fastShippingCartTv.post(
                NotifyItemTask(
                    adapter, position, 3
                )
            )
        }
    }
}
