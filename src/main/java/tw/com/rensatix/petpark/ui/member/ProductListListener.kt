/*
 * Drives the online bought-products list, sending paging and both kinds of tap through the
 * fragment's viewModel. Load more advances the page LiveData before requesting. The item handlers
 * cast the row to ProductBean, so the adapter must hold ProductBean rows.
 */
package tw.com.rensatix.petpark.ui.member

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import db.ClickGuard
import tw.com.rensatix.petpark.data.CartItem
import tw.com.rensatix.petpark.data.ProductBean

/**
 * Product list listener: onLoadMore loads the next page, onItemChildClick and onItemClick pass the tapped
 * product to the view model.
 */
class ProductListListener(private val fragment: BoughtProductsOnlineFragment) :
    OnLoadMoreListener, OnItemChildClickListener, OnItemClickListener {

    override fun onLoadMore() {
        val vm = fragment.viewModel
        // A null page counts as 1, so the first load-more asks for page 2.
        vm.page.setValue((vm.page.value ?: 1) + 1)
        // Loads the page just stored, keeping page and the request in step.
        fragment.loadOrders(vm.page.value ?: 1)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the child-view tap, which adds to the cart, is guarded against repeated clicks; the
        // row tap is not.
        if (ClickGuard.isClickAllowed(view)) {
            val item = adapter.getItem(position)
            val bean = item as ProductBean
            val vm = fragment.viewModel
            val fragCtx = fragment.requireContext()
            // The added CartItem and the two kinds of messages are handed back to the fragment
            // through these lambdas.
            vm.checkAndAddToCart(
                fragCtx, true, bean.stockCount,
                bean,
                { AddToCartLambda(fragment).invoke(it as CartItem?) },
                ProfileSettingsMessageLambda(fragment),
                ProfileSettingsIconMessageLambda(fragment)
            )
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        val bean = item as ProductBean
        // A null sku is sent as an empty string, and a null error message is shown as empty text.
        fragment.viewModel.loadProductBySku(
            "default",
            bean.sku ?: "",
            ProductNavigationCallback(fragment),
            { MessageShowHandler(fragment).invoke(it ?: "") }
        )
    }
}
