package tw.com.rensatix.petpark.ui.member

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import helpers.ItemIsinstanceHelper
import tw.com.rensatix.petpark.data.ProductBean

/**
 * Product list listener: b loads the next page, e and x pass the tapped
 * product to the view model.
 */
class ProductListListener(private val fragment: BoughtProductsOnlineFragment) :
    c5.f_2, c5.b_2, c5.d_2 {

    override fun b() {
        val vm = fragment.viewModel
        // A missing page count is taken as 1, so the first load-more asks for page 2.
        vm.pageCount.setValue((vm.pageCount.value ?: 1) + 1)
        // Loads the page just stored, keeping pageCount and the request in step.
        fragment.loadOrders(vm.pageCount.value ?: 1)
    }

    override fun e(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (androidx.concurrent.futures.a_2.A(adapter, "adapter", view, "view", view)) {
            val item = adapter.getItem(position)
            // The cast throws if the adapter holds anything other than a ProductBean at this
            // position.
            val bean = item as ProductBean
            val vm = fragment.viewModel
            val fragCtx = fragment.requireContext()
            vm.addItemToCartWithLoginCheck(
                fragCtx, true, bean.stockCount,
                bean,
                AddToCartLambda(fragment),
                ProfileSettingsMessageLambda(fragment),
                ProfileSettingsIconMessageLambda(fragment)
            )
        }
    }

    override fun x(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = ItemIsinstanceHelper.getItem(adapter, "adapter", view, "view", position)
        val bean = item as ProductBean
        // A null sku is sent as an empty string rather than skipping the lookup.
        fragment.viewModel.loadProductById(
            "default",
            bean.sku ?: "",
            ProductNavigationCallback(fragment),
            MessageShowHandler(fragment)
        )
    }
}
