/*
 * Refreshes the shared wishlist map after a removal mutation returns, then announces the new size.
 * Only a non-empty returned item list replaces AppState.wishlistItemIds and wishlistCount, with
 * each item id stored as a string and a null id stored as "0"; otherwise both keep their earlier
 * values. In every case a RemoveWishCount event carrying the map size is posted and ok receives
 * true.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

import org.greenrobot.eventbus.EventBus
import app.layoutnames.RemoveProductsFromWishlistData
import tw.com.rensatix.petpark.data.RemoveWishCount
import tw.com.rensatix.petpark.utils.AppState

class RemoveWishResultHandler(private val ok: (Boolean) -> Unit) : Function1<RemoveProductsFromWishlistData, Unit> {
    override fun invoke(data: RemoveProductsFromWishlistData) {
        data.removeProductsFromWishlist?.wishlist?.itemsV2?.items?.let { items ->
            if(items.isNotEmpty()) {
                AppState.wishlistItemIds.clear()
                items.forEachIndexed { _, item ->
                    if (item?.product != null && item.product!!.sku?.isNotEmpty() == true) {
                        AppState.wishlistItemIds[item.product!!.sku] =
                            (item.id ?: 0).toString()
                    }
                }
                AppState.wishlistCount.value = AppState.wishlistItemIds.size
            }
        }
        EventBus.getDefault().post(RemoveWishCount(AppState.wishlistItemIds.size))
        ok.invoke(true)
    }
}
