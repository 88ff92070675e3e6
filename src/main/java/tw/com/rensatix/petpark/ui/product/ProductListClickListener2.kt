package tw.com.rensatix.petpark.ui.product

import db.ClickGuard

import android.view.View
import androidx.core.widget.NestedScrollView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import app.click.b_2
import n1.j_2
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.ui.main.MainActivity
import tw.com.rensatix.petpark.utils.AppState

class ProductListClickListener2(val fragment: ProductListFragment) :
    b_2, j_2, OnLoadMoreListener, OnItemChildClickListener, OnItemClickListener {

    /**
     * For a banner click, a deep link wins over a category id, which wins over an app page id. An
     * item with none of these only records the promotion click.
     */
    override fun a(i: Int, view: View) {
        val item = fragment.requireBinding().viewpager.data[i] as ContentSubItem
        fragment.viewModel.trackPromotionClick(item.title ?: "", "wd")
        when {
            !item.linkToDeepLink.isNullOrEmpty() -> {
                // This rewrites the item's stored link by removing every "type=". The call then
                // adds one prefix back, so " type=abc " becomes "type=abc".
                item.linkToDeepLink = item.linkToDeepLink?.replace("type=", "")
                (fragment.requireActivity() as MainActivity).handleDeepLink(
                    "type=" + item.linkToDeepLink?.trim().orEmpty(),
                )
            }

            !item.linkToCategoryId.isNullOrEmpty() -> {
                // The store code is "default" for the default store and "fastbuy_storeview"
                // otherwise. Sku loads below use the same rule.
                fragment.viewModel.loadCategoryDetail(
                    if (fragment.args.isDefaultStore) "default" else "fastbuy_storeview",
                    item.linkToCategoryId!!,
                    ProductListCategoryLoadedHandler(fragment),
                    ProductListCategoryFailureHandler(fragment),
                )
            }

            !item.linkToAppPageId.isNullOrEmpty() -> {
                fragment.viewModel.loadCmsPageById(
                    item.linkToAppPageId,
                    ProductListCmsPageLoadedHandler(fragment),
                    ProductListCmsPageFailureHandler(fragment),
                )
            }
        }
    }

    override fun onLoadMore() {
        fragment.loadPage(fragment.viewModel.cartCount.value!! + 1)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        if (ClickGuard.isClickAllowed(view)) {
            val item = adapter.getItem(i) as ProductBean
            // The default store goes through the view model's check and add. Other stores use the
            // nearby store's stock.
            if (fragment.args.isDefaultStore) {
                fragment.viewModel.checkAndAddToCart(
                    fragment.requireContext(),
                    fragment.args.isDefaultStore,
                    item.stockCount,
                    item,
                    ProductListAddToCartHandler(fragment),
                    ProductListAddToCartMessageHandler(fragment),
                    ProductListAddToCartFailureHandler(fragment),
                )
            } else {
                // When stock was already fetched, fastInventory is passed straight on, or 1 when
                // it is null.
                if (item.isGetFastInventoryDone == true) {
                    fragment.addToCart(item.fastInventory ?: 1, item)
                } else {
                    // With no current nearby store, the stock check gets an empty store number.
                    val storeNum = AppState.nearStore?.store_num ?: ""
                    fragment.viewModel.checkProductStock(
                        storeNum,
                        item,
                        { FastInventoryResultAction(i, item, fragment).invoke(it as Int) },
                        ProductListStockFailureHandler(fragment),
                    )
                }
            }
        }
    }

    override fun j(view: NestedScrollView, i: Int) {
        // This is content height minus view height minus i. For example, 3000 - 1000 - 1900 = 100
        // px.
        val scrollBuffer = (view.getChildAt(0).measuredHeight - view.measuredHeight).toFloat() - i
        // This is 100 dp in pixels, rounded to nearest. At density 2.625 it gives 263.
        val minScrollBuffer = (100 * fragment.requireContext().resources.displayMetrics.density + 0.5f).toInt()
        // This fires once. The flag is only set here, so later scrolls near the end do nothing
        // until it is cleared elsewhere.
        if (scrollBuffer < minScrollBuffer && !fragment.scrollListenerAttached) {
            fragment.scrollListenerAttached = true
            fragment.adapter.loadMoreModule.e()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        if (ClickGuard.isClickAllowed(view)) {
            val item = adapter.getItem(i) as ProductBean
            fragment.viewModel.loadProductBySku(
                if (fragment.args.isDefaultStore) "default" else "fastbuy_storeview",
                item.sku ?: "",
                ProductListSkuLoadedHandler(fragment),
                ProductListSkuFailureHandler(fragment),
            )
        }
    }
}
