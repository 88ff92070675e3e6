/*
 * Binds product reviews into rows: the review object, a star rating and a divider. The adapter
 * also implements LoadMoreModule, so the library's load-more support can page in more reviews at
 * the end of the list.
 */
package tw.com.rensatix.petpark.ui.product.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import app.review.ProductReview2

import com.chad.library.adapter.base.module.LoadMoreModule as AdapterModule

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.ItemProductReviewBinding
import app.util3.CommonUtils.Companion.viewGone
import app.util3.CommonUtils.Companion.viewVisible


class ProductReviewsAdapter : BaseQuickAdapter<ProductReview2, BaseDataBindingHolder<ItemProductReviewBinding>>(R.layout.item_product_review), AdapterModule {

    override fun convert(holder: BaseDataBindingHolder<ItemProductReviewBinding>, item: ProductReview2) {
        holder.dataBinding?.apply {
            review = item

            // 100 分制換算為 5 顆星
            val average = if (item.averageRating == 0.0) 0f else item.averageRating.div(20).toFloat()
            // Example: an averageRating of 80.0 gives 80 / 20 = 4.0 stars, and 0.0 gives 0f.
            rating.rating = average

            // indexOf compares by equals and scans the whole list on every bind. Equal duplicate
            // reviews all resolve to the first match's position.
            val index = data.indexOf(item)
            // The divider is hidden on the last row, and also when the item is not in data. Both
            // branches set visibility, so recycled rows are reset.
            if (index == -1 || data.size - 1 == index) {
                line.viewGone()
            } else {
                line.viewVisible()
            }
        }
    }

}
