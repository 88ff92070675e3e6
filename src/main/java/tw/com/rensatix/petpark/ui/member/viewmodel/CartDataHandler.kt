/*
 * Rebuilds the shared wishlist state from a customer response and then resolves its products. It
 * fills AppState.wishlistItemIds with SKU-to-item-id pairs and publishes the wishlist id and
 * count. If the map is empty it reports an empty list to ok at once. Otherwise it sends all SKUs
 * in one queryProductsBySkus call, whose result passes through WishlistFilterCallback to ok and
 * whose failure goes to error.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

import app.layoutnames.CustomerData
import tw.com.rensatix.petpark.data.ProductsListBean
import tw.com.rensatix.petpark.ui.member.MyCollectionErrorHandler
import tw.com.rensatix.petpark.ui.member.WishListUpdateHandler
import tw.com.rensatix.petpark.utils.AppState

class CartDataHandler(
    private val viewModel: WishViewModel,
    private val ok: WishListUpdateHandler,
    private val error: MyCollectionErrorHandler) : Function1<CustomerData, Unit> {
    override fun invoke(data: CustomerData) {
        // The map is cleared first so it holds only this response; a SKU listed twice keeps the id
        // of its last item.
        AppState.wishlistItemIds.clear()
        // A missing wishlist gives "0" here but "" for AppState.wishlistId below.
        val wishlistId = data.customer?.wishlist?.id ?: "0"
        viewModel.selectedCode.value = wishlistId


        data.customer?.wishlist?.itemsV2?.items?.forEach {
            if (it?.product != null && it.product!!.sku?.isNotEmpty() == true) {
                AppState.wishlistItemIds[it.product!!.sku] = it.id
            }
        }

        AppState.wishlistId.value = data.customer?.wishlist?.id ?: ""
        AppState.wishlistCount.value = AppState.wishlistItemIds.size
        // 將所有 sku 一起查詢
        if (AppState.wishlistItemIds.isEmpty()) {
            ok.invoke(mutableListOf())
        } else {

            val builder = StringBuilder()
            AppState.wishlistItemIds.forEach { (sku, itemId) -> JoinWithCommaAction(builder).invoke(sku ?: "", itemId ?: "") }
            if (builder.isNotEmpty()) {
                val skus = builder.substring(0, builder.length - 1)
                viewModel.queryProductsBySkus(
                    "default",
                    skus,
                    { WishlistFilterCallback(ok).invoke(it as ProductsListBean?) },
                    ErrorCallback(error),
                    false)
            }
        }
    }
}
