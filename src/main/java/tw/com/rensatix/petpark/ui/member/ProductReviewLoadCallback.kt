/*
 * Applies one loaded page of the user's product reviews to the review list and requests product
 * details for review SKUs the adapter does not yet hold. Page 1 replaces the list and, if that
 * page is empty, installs an empty-state view. Later pages are appended. Afterwards the page
 * number is stored in the view model.
 */
package tw.com.rensatix.petpark.ui.member

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import bindingadapters.TextBindingAdapter as BindingAdapters
import app.review.ProductReview2
import tw.com.rensatix.petpark.R

class ProductReviewLoadCallback(private val page: Int, private val fragment: MyProductReviewFragment) :
    Function1<List<ProductReview2>, Unit> {
    override fun invoke(list: List<ProductReview2>) {
      if (page == 1) {
        fragment.productAdapter.setList(list)
        if (list.isEmpty()) {
          val emptyView = View.inflate(fragment.requireContext(), R.layout.layout_empty_data, null)
          val findViewById = emptyView.findViewById<AppCompatTextView>(
            R.id.message_tv
          )
          val messageIv = emptyView.findViewById<AppCompatImageView>(
            R.id.status_iv
          )
          findViewById.text = fragment.requireContext().getString(R.string.profile_no_review_yet)
          messageIv.setImageResource(R.drawable.ic_not_review_yet)
          fragment.productAdapter.setEmptyView(emptyView)
        }
      } else {
        fragment.productAdapter.addData(list)
      }
      // SKUs are joined with commas, and the trailing comma is cut off before the query. For
      // example, A and B give "A,B". Empty SKUs and those already in products are skipped. The map
      // is not updated inside the loop, so a SKU that repeats on the page is appended twice.
      val builder = StringBuilder()
      list.forEach { productReview ->

        productReview.product.sku?.let { sku ->
          if (sku.isNotEmpty() && fragment.productAdapter.products[productReview.product.sku ?: ""] == null) {
            builder.append(productReview.product.sku)
            builder.append(",")
          }
        }
      }
      if (builder.isNotEmpty()) {
        val items = builder.substring(0, builder.length - 1)
        fragment.viewModel.queryProductsBySkus(
          "default",
          items,
          MyProductReviewItemsLambda(fragment),
          MyProductReviewMessageLambda(fragment),
          false
        )
      }
      // A page of fewer than 20 items ends the list; a full page lets the next one load.
      BindingAdapters.setLoadMoreEnd(fragment.productAdapter, (list.size < 20))
      fragment.viewModel.page.value = page
    }
}
