package tw.com.rensatix.petpark.ui.member

import app.dispatch2.DelegatingCallback
import app.binding.BindingAdapterKt
import app.listeners.ItemClickListener
import app.review.ProductReview2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.ItemMyProductReviewBinding
import tw.com.rensatix.petpark.ui.member.adapter.ProductReviewAdapter

class MyProductReviewAdapterProvider(
    private val fragment: MyProductReviewFragment,
) : Function0<BaseQuickAdapter<ProductReview2, BaseDataBindingHolder<ItemMyProductReviewBinding>>> {
    /**
     * Each call builds and wires a new adapter instance.
     */
    override fun invoke(): BaseQuickAdapter<ProductReview2, BaseDataBindingHolder<ItemMyProductReviewBinding>> {
        val adapter = ProductReviewAdapter()
        BindingAdapterKt.bindAdapter(adapter)
        // Load-more events are routed back to the fragment.
        adapter.loadMoreModule.setOnLoadMoreListener(DelegatingCallback(fragment, 29))
        adapter.setOnItemClickListener(ItemClickListener(29))
        // Only ids registered here raise child clicks, so the child-click listener below sees taps
        // on to_product_detail_iv only.
        adapter.addChildClickViewIds(R.id.to_product_detail_iv)
        adapter.setOnItemChildClickListener(
            androidx.privacysandbox.ads.adservices.java.internal.a_2(26, adapter, fragment)
        )
        return adapter
    }
}
