/*
 * Handles the search results adapter's events for the search fragment. Load-more requests the next
 * page. Child clicks add the product to the cart through an online-shop path or a fast-buy path.
 * Row clicks load the product by SKU and hand it to the fragment's click handlers. Both click
 * handlers act only when ClickGuard allows the clicked view.
 */
package tw.com.rensatix.petpark.ui.product

import db.ClickGuard

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.utils.AppState

/**
 * 搜索商品适配器监听器
 */
class SearchProductListener(
    private val fragment: SearchProductFragment
) : OnLoadMoreListener, OnItemChildClickListener, OnItemClickListener {

    override fun onLoadMore() {
        // The next page is the view model's current page plus one, so page 3 requests page 4; a
        // null page value throws here.
        val current = fragment.viewModel.page.value!!+1
        fragment.searchProducts(current)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (ClickGuard.isClickAllowed(view)) {
            // The item at the clicked position must be a ProductBean, or the cast throws.
            val item = adapter.getItem(position) as ProductBean
            item.let { productItem ->
                if (fragment.args.fromOnlineShopping) {
                    // Online-shop path: the view model checks the product and adds it, with its
                    // stockCount as the quantity. Success, error and out-of-stock each go to their
                    // own handler.
                    val ctx = fragment.requireContext()
                    fragment.viewModel.checkAndAddToCart(
                        ctx = ctx,
                        isShop = fragment.args.fromOnlineShopping,
                        qty = productItem.stockCount,
                        prod = productItem,
                        ok = { SearchProductCartAddedLambda(fragment).invoke(it as tw.com.rensatix.petpark.data.CartItem?) },
                        error = SearchProductMessageHandler(fragment),
                        oos = SearchProductInfoHandler(fragment)
                    )
                } else {
                    // Fast-buy path: a null flag counts as not done. When inventory is already
                    // known, the product is added at once with fastInventory, or 1 when that is
                    // null; otherwise stock is checked first.
                    if (productItem.isGetFastInventoryDone == true) {
                        SearchProductFragment.addToCart(
                            productItem.fastInventory ?: 1,
                            productItem,
                            fragment
                        )
                    } else {
                        // With no nearby store, the stock check gets an empty location.
                        val storeNum = AppState.nearStore?.store_num ?: ""
                        // On success, the result is cast to Int and given to InventoryUpdateLambda
                        // together with the clicked row position.
                        fragment.viewModel.checkProductStock(
                            location = storeNum,
                            sku = productItem,
                            ok = { InventoryUpdateLambda(position, productItem, fragment).invoke(it as Int) },
                            error = SearchProductFragmentSubmitLambda(fragment)
                        )
                    }
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (ClickGuard.isClickAllowed(view)) {
            val item = adapter.getItem(position) as ProductBean
            // Online shopping loads with "default" and fast buy with "fastbuy_storeview". A null
            // SKU is sent as an empty string, and a null error message reaches the query handler
            // as an empty string.
            val logic = if (fragment.args.fromOnlineShopping) "default" else "fastbuy_storeview"
            fragment.viewModel.loadProductBySku(logic,item.sku?:"",{ SearchProductFragmentProductClickLambda(fragment)(it as ProductBean?) },{ SearchProductFragmentQueryLambda(fragment)(it ?: "") })
        }
    }
}
