/*
 * Handles the result of removing a product from the wishlist. It rebuilds the shared
 * sku-to-item-id map from the returned wishlist and updates the count. It then reports success if
 * the sku is gone, or the first non-empty user error if not, and posts the new count on EventBus.
 */
package tw.com.rensatix.petpark.base

import org.greenrobot.eventbus.EventBus
import tw.com.rensatix.petpark.data.RemoveWishCount
import tw.com.rensatix.petpark.utils.AppState
import app.layoutnames.RemoveProductsFromWishlistData

class WishStatusLambda(
    private val sku: String,
    private val onSuccess: (Boolean) -> Unit,
    private val onError: (String) -> Unit
) : (RemoveProductsFromWishlistData) -> Unit {
    override fun invoke(response: RemoveProductsFromWishlistData) {
        // The map is cleared first so it holds only the returned items; a missing wishlist leaves
        // it empty, which counts as removed.
        AppState.wishlistItemIds.clear()
        response.removeProductsFromWishlist?.wishlist?.itemsV2?.items?.forEach { item ->
            if (item?.product != null) {
                val productSku = item.product?.sku
                if (!productSku.isNullOrEmpty()) {
                    AppState.wishlistItemIds[productSku] = item.id
                }
            }
        }
        AppState.wishlistCount.value = AppState.wishlistItemIds.size
        // the sku is gone from the wishlist once the removal went through
        val removed = AppState.wishlistItemIds[sku] == null
        if (removed) {
            onSuccess(true)
        } else {
            val removeError = response.removeProductsFromWishlist
            // If the sku is still present and there is no non-empty user error, neither callback
            // runs.
            if (!removeError?.user_errors.isNullOrEmpty()) {
                val errMsg = removeError?.user_errors?.get(0)?.message
                if (!errMsg.isNullOrEmpty()) {
                    onError(removeError?.user_errors?.get(0)?.message ?: "")
                }
            }
        }
        // Posted in every case, with the rebuilt size.
        EventBus.getDefault().post(RemoveWishCount(AppState.wishlistItemIds.size))
    }
}
