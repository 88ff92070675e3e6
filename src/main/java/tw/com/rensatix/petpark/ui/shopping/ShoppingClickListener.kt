/*
 * Puts many of the home fragment's list and scroll handlers in one class: the kind number fixed at
 * construction picks the branch inside each callback, so the same number means different behaviour
 * in child clicks, item clicks and scrolls. Click branches work out how to add or open a product:
 * in the default store they go straight to the fragment, and elsewhere they use a cached
 * fast-store inventory or ask the view model for stock at the nearest store first. Scroll branches
 * fire a one-shot action near the bottom, latched by a fragment flag.
 */
package tw.com.rensatix.petpark.ui.shopping

import db.ClickGuard

import android.view.View
import androidx.core.widget.NestedScrollView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener as ItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener
import scroll.ScrollListener
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.utils.AppState

class ShoppingClickListener(
    private val kind: Int,
    private val fragment: ShoppingOnlineHomeFragment
) : ItemClickListener, ItemChildClickListener, ScrollListener {

    /**
     * Child clicks, usually an add-to-cart button: kinds 0 and 6 pass through the click guard, and
     * any other kind acts on every tap.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            0 -> {
                val f = fragment
                // Checks the arguments and whether the click on the view is handled
                if (ClickGuard.isClickAllowed(view)) {
                    val product = adapter.getItem(position) as ProductBean
                    // A null isGetFastInventoryDone counts as not done, so the stock is fetched
                    // first.
                    if (f.isDefaultStore) {
                        f.onAddToCartClick(product)
                    } else if (product.isGetFastInventoryDone == true) {
                        f.addProductToCart(product.fastInventory ?: 1, product)
                    } else {
                        // With no nearest store, an empty store number is sent.
                        f.viewModel.checkProductStock(AppState.nearStore?.store_num ?: "", product, { inventory ->
                            f.updateProductStock(product, inventory)
                            // After the stock update, the row at this position is refreshed.
                            f.onProductUpdated(adapter, position)
                        }, ShoppingMessageLambda3(f))
                    }
                }
            }
            6 -> {
                val f = fragment
                if (ClickGuard.isClickAllowed(view)) {
                    val product = adapter.getItem(position) as ProductBean
                    if (f.isDefaultStore) {
                        // Kind 6 in the default store adds stockCount as the quantity, not the
                        // fast inventory.
                        f.addProductToCart(product.stockCount, product)
                    } else if (product.isGetFastInventoryDone == true) {
                        f.addProductToCart(product.fastInventory ?: 1, product)
                    } else {
                        f.viewModel.checkProductStock(AppState.nearStore?.store_num ?: "", product, { inventory ->
                            f.updateProductStock(product, inventory)
                            // After the stock check the product is added at once, with quantity 1
                            // when fastInventory is still null.
                            f.addProductToCart(product.fastInventory ?: 1, product)
                        }, ShowMessageOnlineLambdaSecond(f))
                    }
                }
            }
            else -> {
                // No click guard here, so quick repeated taps can each start a stock check.
                val f = fragment
                val product = adapter.getItem(position) as ProductBean
                if (f.isDefaultStore) {
                    f.onAddToCartClick(product)
                } else if (product.isGetFastInventoryDone == true) {
                    f.addProductToCart(product.fastInventory ?: 1, product)
                } else {
                    f.viewModel.checkProductStock(AppState.nearStore?.store_num ?: "", product,
                        StockCheckLambda(product, f, position), ShoppingErrorMessageAction(f))
                }
            }
        }
    }

    /**
     * Remaining scroll equals the child's height minus the viewport height, minus scrollY; it is
     * compared with a dp distance converted to pixels and rounded down after adding 0.5.
     */
    override fun onScroll(scrollView: NestedScrollView, scrollY: Int) {
        when (kind) {
            2 -> {
                val f = fragment
                val view = scrollView.getChildAt(0)
                val scrollThreshold = view.measuredHeight - scrollView.measuredHeight
                // For example, density 3 gives 6000 px; a child of 10000 and a viewport of 2000
                // give a maximum of 8000, so scrollY 2500 leaves 5500 and triggers.
                if ((scrollThreshold - scrollY).toFloat() < (f.requireContext().resources.displayMetrics.density * 2000.0f + 0.5f).toInt() && !f.isAtTop) {
                    f.isAtTop = true
                    // Both cartCount's value and selectedContentItem must be non-null here, or the
                    // !! throws; the value passed on is the count plus one.
                    val cartCount = f.viewModel.cartCount.value!! + 1
                    f.openContentItem(f.selectedContentItem!!, cartCount)
                }
            }
            else -> {
                val f = fragment
                val view = scrollView.getChildAt(0)
                val scrollThreshold = view.measuredHeight - scrollView.measuredHeight
                // Other kinds use 100 dp, so density 2 means triggering within 200 px of the end;
                // the isScrolledDown latch stops a repeated load-more while it stays true.
                if ((scrollThreshold - scrollY).toFloat() < (f.requireContext().resources.displayMetrics.density * 100.0f + 0.5f).toInt() && !f.isScrolledDown) {
                    f.isScrolledDown = true
                    f.categoryAdapter.loadMoreModule.loadMoreToLoading()
                }
            }
        }
    }

    /**
     * Row taps: kinds 1, 4 and 7 are guarded against rapid clicks, while kind 3 and the default
     * branch are not.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            1 -> {
                val f = fragment
                if (ClickGuard.isClickAllowed(view)) {
                    f.checkProductStock(adapter.getItem(position) as ProductBean)
                }
            }
            // Sub-item rows open their link and pass the item's title as the second argument.
            3 -> {
                val f = fragment
                val contentSubItem = adapter.getItem(position) as ContentSubItem
                f.handleContentLink(contentSubItem, contentSubItem.title)
            }
            4 -> {
                val f = fragment
                if (ClickGuard.isClickAllowed(view)) {
                    val contentSubItem = adapter.getItem(position) as ContentSubItem
                    f.handleContentLink(contentSubItem, contentSubItem.title)
                }
            }
            7 -> {
                val f = fragment
                if (ClickGuard.isClickAllowed(view)) {
                    val product = adapter.getItem(position) as ProductBean
                    // The template code depends on the store type, and a null sku is sent as an
                    // empty string.
                    val templateCode = if (f.isDefaultStore) "default" else "fastbuy_storeview"
                    f.viewModel.loadProductBySku(templateCode, product.sku ?: "", NavigateProductDetailLambda(f), ShoppingMessageLambda2(f))
                }
            }
            else -> {
                // Any other kind treats the row as a product and starts the fragment's stock
                // check.
                val f = fragment
                f.checkProductStock(adapter.getItem(position) as ProductBean)
            }
        }
    }
}
