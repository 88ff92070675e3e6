/*
 * Builds the adapter for the product review list: it applies shared defaults, loads the next page
 * when the end of the list is reached, and routes clicks on the product detail image to a separate
 * handler.
 */
package tw.com.rensatix.petpark.ui.member

import bindingadapters.TextBindingAdapter as BindingAdapterKt
import app.review.ProductReview2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.ItemMyProductReviewBinding
import tw.com.rensatix.petpark.ui.member.adapter.ProductReviewAdapter

class MyProductReviewAdapterProvider(
    private val fragment: MyProductReviewFragment,
) : Function0<BaseQuickAdapter<ProductReview2, BaseDataBindingHolder<ItemMyProductReviewBinding>>> {
    override fun invoke(): BaseQuickAdapter<ProductReview2, BaseDataBindingHolder<ItemMyProductReviewBinding>> {
        val adapter = ProductReviewAdapter()
        BindingAdapterKt.applyDefaults(adapter)
        // The next page is the view model's current page plus one; with no page value yet, it asks
        // for page 2.
        adapter.loadMoreModule.setOnLoadMoreListener { fragment.loadReviews((fragment.viewModel.page.value ?: 1) + 1) }
        adapter.setOnItemClickListener { _, _, _ -> }
        adapter.addChildClickViewIds(R.id.to_product_detail_iv)
        adapter.setOnItemChildClickListener(
            androidx.privacysandbox.ads.adservices.java.internal.a_2(26, adapter, fragment)
        )
        return adapter
    }
}
