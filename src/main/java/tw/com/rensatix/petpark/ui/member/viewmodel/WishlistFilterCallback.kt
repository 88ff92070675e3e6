package tw.com.rensatix.petpark.ui.member.viewmodel

import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.ProductsListBean
import tw.com.rensatix.petpark.utils.AppState

class WishlistFilterCallback(
    private val ok: (List<ProductBean>) -> Unit
) : (ProductsListBean?) -> Unit {
    override fun invoke(bean: ProductsListBean?) {
        if (bean == null) return
        bean.items.forEach { item -> item.wishId = AppState.wishlistItemIds[item.sku] }
        // The output follows AppState.wishlistItemIds order, and items whose sku is not in wishIds are
        // left out.
        ok(AppState.wishlistItemIds.flatMap { (_, wishId) -> bean.items.filter { it.wishId == wishId } })
    }
}
