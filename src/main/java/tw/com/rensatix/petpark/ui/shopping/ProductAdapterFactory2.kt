/*
 * Builds the product adapter for the online shopping home, with its style chosen by whether the
 * fragment uses the default store. Load-more support is set up before the load-more module is read
 * and given a listener. Clicks on the add-to-cart icon and on whole items go to separate
 * ShoppingClickListener codes.
 */
package tw.com.rensatix.petpark.ui.shopping

import bindingutil.TextBindingAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.ui.payment.CallbackDispatcher
import tw.com.rensatix.petpark.ui.product.adapter.MultiStyleProductAdapter

class ProductAdapterFactory2(
    private val fragment: ShoppingOnlineHomeFragment
) : Function0<BaseQuickAdapter<ProductBean, BaseViewHolder>> {

    override fun invoke(): BaseQuickAdapter<ProductBean, BaseViewHolder> {
        val adapter: BaseQuickAdapter<ProductBean, BaseViewHolder> = MultiStyleProductAdapter(
            fragment.isDefaultStore
        )
        TextBindingAdapter.setupLoadMore(adapter)
        val module = adapter.loadMoreModule
        module.setOnLoadMoreListener(CallbackDispatcher(15, fragment, adapter))
        // Only the add_to_cart_iv child is registered, so only clicks on that child reach the
        // child-click listener.
        adapter.addChildClickViewIds(R.id.add_to_cart_iv)
        // Code 8 handles the add-to-cart icon, while code 9 below handles a tap on the whole item.
        adapter.setOnItemChildClickListener(ShoppingClickListener(8, fragment))
        adapter.setOnItemClickListener(ShoppingClickListener(9, fragment))
        return adapter
    }

}
