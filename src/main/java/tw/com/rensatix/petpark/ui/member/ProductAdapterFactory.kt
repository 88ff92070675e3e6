/*
 * Builds the product adapter for the online bought-products list and connects its load-more,
 * add-to-cart tap and item tap events to ProductListListener objects bound to the fragment.
 */
package tw.com.rensatix.petpark.ui.member

import adapters.TextBindingAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.ui.product.adapter.MultiStyleProductAdapter

/**
 * Creates the multi-style product adapter of [BoughtProductsOnlineFragment] and wires its
 * load-more, add-to-cart child click and item click callbacks to [ProductListListener].
 */
internal class ProductAdapterFactory(
    private val fragment: BoughtProductsOnlineFragment,
) : () -> BaseQuickAdapter<ProductBean, BaseViewHolder> {

    override fun invoke(): BaseQuickAdapter<ProductBean, BaseViewHolder> {
        val mAdapter: BaseQuickAdapter<ProductBean, BaseViewHolder> = MultiStyleProductAdapter(true)
        TextBindingAdapter.configure(mAdapter)
        // Each registration creates its own ProductListListener, and the three share only the
        // fragment reference.
        mAdapter.loadMoreModule.setOnLoadMoreListener(ProductListListener(fragment))
        // Only the add-to-cart view reports child clicks, so the child-click listener sees no
        // other child view.
        mAdapter.addChildClickViewIds(R.id.add_to_cart_iv)
        mAdapter.setOnItemChildClickListener(ProductListListener(fragment))
        mAdapter.setOnItemClickListener(ProductListListener(fragment))
        return mAdapter
    }
}
