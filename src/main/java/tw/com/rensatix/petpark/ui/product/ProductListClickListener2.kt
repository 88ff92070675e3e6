/*
 * Handles input on the product list screen and routes it to the fragment and its view model:
 * banner taps, item taps, add-to-cart taps, scrolling near the bottom and load-more requests. A
 * banner tap follows the first non-empty link among deep link, category id and CMS page id.
 * Add-to-cart goes through checkAndAddToCart in online-shopping mode. Otherwise it uses fetched
 * fast inventory, or first checks stock at the nearest store. Scrolling starts a load only while
 * the fragment's scrollListenerAttached flag is false, and sets that flag.
 */
package tw.com.rensatix.petpark.ui.product

import db.ClickGuard

import android.view.View
import androidx.core.widget.NestedScrollView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zhpan.bannerview.BannerViewPager
import scroll.ScrollListener
import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.data.CartItem
import tw.com.rensatix.petpark.data.CategoryBean
import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.ui.main.MainActivity
import tw.com.rensatix.petpark.utils.AppState

class ProductListClickListener2(val fragment: ProductListFragment) :
    BannerViewPager.OnPageClickListener, ScrollListener, OnLoadMoreListener, OnItemChildClickListener, OnItemClickListener {

    override fun onPageClick(view: View, i: Int) {
        // The banner data is cast to ContentSubItem, so a different entry type throws here.
        val item = fragment.binding.viewpager.data[i] as ContentSubItem
        ShopBaseViewModel.trackPromotionClick(item.title ?: "", "wd")
        when {
            !item.linkToDeepLink.isNullOrEmpty() -> {
                // Strips every "type=" from the stored link, mutating the item, so the prefix is
                // added back exactly once below. For example, " type=abc" becomes " abc" and is
                // passed on as "type=abc" after trimming.
                item.linkToDeepLink = item.linkToDeepLink.replace("type=", "")
                (fragment.requireActivity() as MainActivity).handleDeepLink(
                    "type=" + item.linkToDeepLink?.trim().orEmpty(),
                )
            }

            !item.linkToCategoryId.isNullOrEmpty() -> {
                // The store code is "default" in online-shopping mode and "fastbuy_storeview"
                // otherwise. The preceding check guarantees the category id is non-null for the
                // !!.
                fragment.viewModel.loadCategoryDetail(
                    if (fragment.navArgs.fromOnlineShopping) "default" else "fastbuy_storeview",
                    item.linkToCategoryId!!,
                    { CategorySelectionHandler(fragment)(it as CategoryBean?) },
                    ProductListMessageHandler(fragment),
                )
            }

            !item.linkToAppPageId.isNullOrEmpty() -> {
                fragment.viewModel.loadCmsPageById(
                    item.linkToAppPageId,
                    { ContentNavigateAction(fragment)(it as ContentDataList?) },
                    { ProductListMessageShower(fragment)(it.toString()) },
                )
            }
        }
    }

    override fun onLoadMore() {
        // Requests the page after the current one; page must already hold a value or the !!
        // throws.
        fragment.loadPage(fragment.viewModel.page.value!! + 1)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Proceeds only when ClickGuard allows a click on this view.
        if (ClickGuard.isClickAllowed(view)) {
            val item = adapter.getItem(i) as ProductBean
            if (fragment.navArgs.fromOnlineShopping) {
                fragment.viewModel.checkAndAddToCart(
                    fragment.requireContext(),
                    fragment.navArgs.fromOnlineShopping,
                    item.stockCount,
                    item,
                    { ProductListCartAddedLambda(fragment)(it as CartItem?) },
                    ProductListCartErrorLambda(fragment),
                    ProductListToastAction(fragment),
                )
            } else {
                // Once fast inventory is fetched, it is used directly, with 1 if null. Otherwise
                // stock is checked at the nearest store, using an empty store number when none is
                // known. FastInventoryResultAction then receives the position and the result.
                if (item.isGetFastInventoryDone == true) {
                    fragment.addToCart(item.fastInventory ?: 1, item)
                } else {
                    val storeNum = AppState.nearStore?.store_num ?: ""
                    fragment.viewModel.checkProductStock(
                        storeNum,
                        item,
                        { FastInventoryResultAction(i, item, fragment).invoke(it as Int) },
                        ProductListMessageToast(fragment),
                    )
                }
            }
        }
    }

    override fun onScroll(view: NestedScrollView, i: Int) {
        // This is the pixels left before the bottom: content height minus viewport height minus
        // scroll offset. For example, 3000 - 1800 - 1000 = 200.
        val scrollBuffer = (view.getChildAt(0).measuredHeight - view.measuredHeight).toFloat() - i
        // This is 100dp in pixels, rounded. At density 2.0 it is 200.5, truncated to 200, so a
        // buffer of exactly 200 does not trigger.
        val minScrollBuffer = (100 * fragment.requireContext().resources.displayMetrics.density + 0.5f).toInt()
        // Setting the flag before loading keeps further scroll events from starting the load
        // again.
        if (scrollBuffer < minScrollBuffer && !fragment.scrollListenerAttached) {
            fragment.scrollListenerAttached = true
            fragment.adapter.loadMoreModule.loadMoreToLoading()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        if (ClickGuard.isClickAllowed(view)) {
            val item = adapter.getItem(i) as ProductBean
            // Uses the same store-code choice as banner category links; a null sku is sent as an
            // empty string.
            fragment.viewModel.loadProductBySku(
                if (fragment.navArgs.fromOnlineShopping) "default" else "fastbuy_storeview",
                item.sku ?: "",
                ProductListItemClickLambda(fragment),
                ProductListKeywordForwarder(fragment),
            )
        }
    }
}
