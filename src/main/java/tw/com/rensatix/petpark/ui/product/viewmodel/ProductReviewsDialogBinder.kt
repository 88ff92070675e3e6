/*
 * Fills the reviews dialog layout through data binding. The close icon dismisses the dialog, and
 * the rating bar and count text show the given summary. A fresh ProductReviewsAdapter shows
 * reviewList, and its load-more goes to a DispatchTask that carries the owner, adapter and
 * callback. Any exception is printed, which can leave the dialog partly bound.
 */
package tw.com.rensatix.petpark.ui.product.viewmodel

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import app.dispatch3.DispatchTask
import extensions.setEnableLoadMore
import extensions.setupLoadMore
import app.review.ProductReview2
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.DialogProductReviewsDataBinding
import tw.com.rensatix.petpark.ui.member.TaggedClickListener
import tw.com.rensatix.petpark.ui.payment.viewmodel.DialogDismissClickListener
import tw.com.rensatix.petpark.ui.product.adapter.ProductReviewsAdapter

/**
 * Binds the product reviews dialog: average rating, review count and the paged review list.
 */
internal class ProductReviewsDialogBinder(
    private val averageRating: Double,
    private val reviewCount: Int,
    private val reviewList: ArrayList<ProductReview2>,
    private val owner: RelatedProductsViewModel,
    private val callback: (Any?) -> Unit,
) : OnBindView<CustomDialog>(R.layout.dialog_product_reviews_data) {
    override fun onBind(dialog: CustomDialog, v: View) {
        try {
            val binding = androidx.databinding.DataBindingUtil.bind<DialogProductReviewsDataBinding>(v)
            if (binding != null) {
                binding.closeIv.setOnClickListener(DialogDismissClickListener(dialog, 3))
                // Later in onBind, this listener is replaced by a DialogDismissClickListener, so
                // it only stays if binding fails in between.
                binding.nextStepTv.setOnClickListener(TaggedClickListener(2))
                val adapter = ProductReviewsAdapter()
                adapter.setupLoadMore()

                adapter.loadMoreModule.setOnLoadMoreListener(
                    DispatchTask(
                        owner,
                        adapter,
                        callback,
                        14
                    )
                )
                // The average is divided by 20 for the bar, so 80 shows as 4.0. A zero average
                // skips the division.
                binding.ratingBar.rating =
                    if (averageRating == 0.0) 0f else (averageRating / 20).toFloat()
                binding.commentsTv.text = String.format(
                    binding.commentsTv.context.getString(R.string.product_reviews_count),
                    reviewCount
                )
                binding.reviewRecycler.adapter = adapter
                adapter.setList(reviewList)
                // The flag passed is reviewList.size >= reviewCount. For example, 5 loaded of 12
                // passes false, while 12 of 12 passes true.
                adapter.setEnableLoadMore(reviewList.size >= reviewCount)
                binding.nextStepTv.setOnClickListener(DialogDismissClickListener(dialog, 4))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
