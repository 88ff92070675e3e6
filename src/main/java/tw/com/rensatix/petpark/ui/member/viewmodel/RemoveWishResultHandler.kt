package tw.com.rensatix.petpark.ui.member.viewmodel

import app.core.EventHub
import app.layoutnames.RemoveProductsFromWishlistData
import tw.com.rensatix.petpark.data.RemoveWishCount
import tw.com.rensatix.petpark.utils.AppState

class RemoveWishResultHandler(private val ok: (Boolean) -> Unit) : Function1<RemoveProductsFromWishlistData, Unit> {
    override fun invoke(data: RemoveProductsFromWishlistData) {
        // A missing or empty item list leaves wishItems and wishCount untouched. The count event
        // and ok(true) still fire either way.
        data.removeProductsFromWishlist?.wishlist?.itemsV2?.items?.let { items ->
            if(items.isNotEmpty()) {
                AppState.wishItems.clear()
                items.forEachIndexed { _, item ->
                    if (item?.product != null && item.product!!.sku?.isNotEmpty() == true) {
                        // A null item id is stored as "0".
                        AppState.wishItems[item.product!!.sku] =
                            (item.id ?: 0).toString()
                    }
                }
                AppState.wishCount.value = AppState.wishItems.size
            }
        }
        EventHub.instance().post(RemoveWishCount(AppState.wishItems.size))
        ok.invoke(true)
    }
}
