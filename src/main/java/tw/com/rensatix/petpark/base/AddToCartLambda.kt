/*
 * Wraps an add-to-cart result callback. For a non-null cart item it sends a custom tracking event
 * and refreshes the category tree while logged in, attaches the product and records the add to
 * cart. It then passes the item to ok; a null item goes straight to ok.
 */
package tw.com.rensatix.petpark.base

import android.content.Context
import com.emarsys.Emarsys
import tw.com.rensatix.petpark.data.CartItem
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.utils.AppState

class AddToCartLambda(
    private val viewModel: ShopBaseViewModel,
    private val sku: String,
    private val isOnline: Boolean,
    private val prod: ProductBean,
    private val ctx: Context,
    private val count: Int,
    private val ok: (CartItem?) -> Unit
) : (CartItem?) -> Unit {
    override fun invoke(data: CartItem?) {
        data?.let {
            try {
                // Tracking runs only while logged in. Any exception is swallowed, so
                // tracking never blocks the cart callback.
                if (AppState.isLoggedIn) {
                    // The site label depends only on isOnline, and the item is the sku this
                    // callback was built with.
                    Emarsys.trackCustomEvent("add_to_cart", mapOf("site" to (if (isOnline) "shop線上購" else "fastbuy寵速配"), "item" to sku))
                    val module = ""
                    viewModel.loadCategoryTree(module, ResultHandler.emarsysCartHandler)
                }
            } catch (ignored: Exception) {
            }
            // The product is attached before trackAddToCart so the tracked item carries it; unlike
            // the block above, exceptions here are not caught.
            data.prod = prod
            BaseViewModel.trackAddToCart(ctx, count, data, isOnline)
        }
        ok(data)
    }
}
