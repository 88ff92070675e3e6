/*
 * Builds the search results adapter for SearchProductFragment, configured for the fragment's
 * online-shopping mode. Load-more, add-to-cart icon clicks and item clicks each get their own
 * SearchProductListener for the same fragment.
 */
package tw.com.rensatix.petpark.ui.product

import adapters.setAnimationFirstOnly
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.ui.product.adapter.MultiStyleProductAdapter

class SearchProductAdapterFactory(private val fragment: SearchProductFragment) : () -> BaseQuickAdapter<ProductBean, BaseViewHolder> {
    override fun invoke(): BaseQuickAdapter<ProductBean, BaseViewHolder> =
        MultiStyleProductAdapter(fragment.args.fromOnlineShopping).apply {
            setAnimationFirstOnly()
            loadMoreModule.setOnLoadMoreListener(SearchProductListener(fragment))
            // Child clicks are reported only for registered view ids, so only add_to_cart_iv
            // reaches the child click listener.
            addChildClickViewIds(R.id.add_to_cart_iv)
            setOnItemChildClickListener(SearchProductListener(fragment))
            setOnItemClickListener(SearchProductListener(fragment))
        }
}
