/*
 * Handles a wishlist response by rebuilding AppState's map from SKU to wishlist item id. It then
 * reports whether sku is in that map. If it is, ok gets true. If not, only the first non-empty
 * user error message goes to error. When there is no such message, neither callback runs.
 */
package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.utils.AppState
import app.layoutnames.AddProductsToWishlistData

class SkuLookupAction(val sku: String,val ok: (Boolean) -> Unit,val error: (String) -> Unit): (AddProductsToWishlistData) -> Unit {
    override fun invoke(result: AddProductsToWishlistData) {
        // The map is cleared before it is refilled, so items that are no longer in the response
        // drop out. Items without a product or SKU are skipped. A repeated SKU keeps the id of its
        // last item.
        AppState.wishlistItemIds.clear()
        result.addProductsToWishlist?.wishlist?.itemsV2?.items?.forEach {
            if (it?.product != null) {
                val productSku = it.product?.sku
                if(!productSku.isNullOrEmpty()) {
                    AppState.wishlistItemIds[productSku] = it.id
                }
            }
        }
        // The count is the number of distinct SKUs, not the number of raw items.
        AppState.wishlistCount.value = AppState.wishlistItemIds.size

        val isFavorited = AppState.wishlistItemIds[sku] != null
        if (isFavorited) {
            ok.invoke(isFavorited)
        } else {
            val userErrors = result.addProductsToWishlist?.userErrors
            if (!userErrors.isNullOrEmpty()) {
                val errorMessage = userErrors.firstOrNull()?.message
                if (!errorMessage.isNullOrEmpty()) {
                    error.invoke(errorMessage)
                }
            }
        }

    }

}
