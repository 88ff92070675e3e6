/*
 * Handles a products response in one of two modes chosen by dialog. In dialog mode, the first
 * product's reviews are appended to owner.options and their averageRating values are summed.
 * Otherwise owner.reviews is cleared and refilled. It stores an average in owner.minPrice and the
 * first product's reviewCount in owner.maxPrice, then calls ok. Nothing is called when there are
 * no products.
 */
package tw.com.rensatix.petpark.ui.product.viewmodel

import app.layoutnames.ProductsData
import app.review.ProductReview2

/**
 * Collects the reviews of the first product, computes their average rating and passes them on.
 */
internal class ProductDataHandler(
    private val owner: RelatedProductsViewModel,
    private val ok: (List<ProductReview2>, Double, Int) -> Unit,
    private val dialog: Boolean,
) : (ProductsData) -> Unit {

    override fun invoke(data: ProductsData) {
        var total = 0.0
        data.products?.let { productInterface ->
            if (productInterface.items?.isNotEmpty() == true) {
                val products = productInterface.items
                if (!dialog) owner.reviews.clear()
                products[0]?.reviews?.items?.forEach {
                    it?.let { review ->
                        if (dialog) {
                            total += review.productReview.averageRating
                            owner.options.add(review.productReview)
                        } else {
                            owner.reviews.add(review.productReview)
                        }
                    }
                }

                // The sum covers only this call's reviews, but the divisor is the size of
                // owner.options, which this handler appends to and never clears. For example,
                // 80+60 over 2 entries gives 70.0, and a zero sum gives 0.0 without dividing.
                owner.minPrice = if (total == 0.0) 0.0 else total / owner.options.size
                owner.maxPrice = products[0]?.reviewCount ?: 0
                val list = if (dialog) owner.options else owner.reviews
                // Outside dialog mode the average is the product's rating_summary, over all its reviews.
                @Suppress("UNCHECKED_CAST")
                ok(list as List<ProductReview2>, if (dialog) owner.minPrice else products[0]?.ratingSummary ?: 0.0, owner.maxPrice)
            }
        }

    }
}
