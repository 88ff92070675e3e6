package tw.com.rensatix.petpark.ui.member.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import app.review.ProductReview2
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.databinding.ItemMyProductReviewBinding
import tw.com.rensatix.petpark.utils.FormatUtils

class ProductReviewAdapter : BaseQuickAdapter<ProductReview2, BaseDataBindingHolder<ItemMyProductReviewBinding>>
    (R.layout.item_my_product_review), LoadMoreModule {

    /**
     * Product details keyed by sku, filled from outside the adapter. A missing entry passes
     * null to setProduct.
     */
    val products = mutableMapOf<String, ProductBean?>()

    override fun convert(holder: BaseDataBindingHolder<ItemMyProductReviewBinding>, item: ProductReview2) {
        holder.dataBinding?.apply {
            review = item
            timeTv.text = FormatUtils.formatDateString(item.createdAt, "yyyy/MM/dd")
            // Products are keyed by sku; a null sku is looked up under the empty key.
            setProduct(products[item.product.sku ?: ""])
        }
    }
}
