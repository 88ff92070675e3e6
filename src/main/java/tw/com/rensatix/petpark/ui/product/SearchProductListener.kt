package tw.com.rensatix.petpark.ui.product

import db.ClickGuard

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.utils.AppState

/**
 * 搜索商品适配器监听器
 */
class SearchProductListener(
    private val fragment: SearchProductFragment
) : c5.f_2, c5.b_2, c5.d_2 {

    override fun b() {
        // Asks for the page after the current one, and throws if page has no value yet.
        val current = fragment.viewModel.page.value!!+1
        fragment.searchProducts(current)
    }

    override fun e(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (ClickGuard.isClickAllowed(view)) {
            // Every adapter item must be a ProductBean, or this cast throws.
            val item = adapter.getItem(position) as ProductBean
            item.let { productItem ->
                if (fragment.args.isShop) {
                    // Shop items go straight to checkAndAddToCart with their own stock count.
                    val ctx = fragment.requireContext()
                    fragment.viewModel.checkAndAddToCart(
                        context = ctx,
                        isShop = fragment.args.isShop,
                        stockCount = productItem.stockCount,
                        productBean = productItem,
                        onSuccess = SearchProductCartAddedLambda(fragment),
                        onError = SearchProductMessageHandler(fragment),
                        onMessage = SearchProductInfoHandler(fragment)
                    )
                } else {
                    // Reuses fast inventory already fetched, and a missing count defaults to 1.
                    if (productItem.isGetFastInventoryDone == true) {
                        SearchProductFragment.addToCart(
                            productItem.fastInventory ?: 1,
                            productItem,
                            fragment
                        )
                    } else {
                        // Without a nearby store, an empty store number is sent for the stock
                        // check.
                        val storeNum = AppState.nearStore?.store_num ?: ""
                        fragment.viewModel.checkProductStock(
                            storeNum = storeNum,
                            bean = productItem,
                            onSuccess = InventoryUpdateLambda(position, productItem, fragment),
                            onError = SearchProductFragmentSubmitLambda(fragment)
                        )
                    }
                }
            }
        }
    }

    override fun x(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (ClickGuard.isClickAllowed(view)) {
            val item = adapter.getItem(position) as ProductBean
            // Shop and fast-buy use different logic keys for the SKU lookup.
            val logic = if (fragment.args.isShop) "default" else "fastbuy_storeview"
            // A missing sku is sent as an empty string.
            fragment.viewModel.loadProductBySku(logic,item.sku?:"",SearchProductFragmentProductClickLambda(fragment),SearchProductFragmentQueryLambda(fragment))
        }
    }
}
