/*
 * Handles a fast-inventory count for the product detail screen. It stores the count on the current
 * product in the fragment's view model and marks the fetch as done. A count of zero or less
 * switches the screen to an out-of-stock state; any positive count continues to
 * checkStockAndAddToCart.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.FragmentProductDetailBinding
import util.setButtonBackgroundTint
import util.setButtonStrokeColor
import app.util3.CommonUtils.Companion.setTextColorResource
import app.util3.CommonUtils.Companion.viewVisible

class FastInventoryUpdateLambda(
    private val fragment: ProductDetailFragment,
    private val afterBuyToCart: Boolean,
) : (Number) -> Unit {
    override fun invoke(it: Number) {
        // toInt truncates, so 0.9 becomes 0 and is treated as out of stock.
        val number: Int = it.toInt()
        // If product.value is null, nothing is stored, but the branch below still updates the UI.
        fragment.viewModel.product.value?.fastInventory = number
        fragment.viewModel.product.value?.isGetFastInventoryDone = true
        // In the out-of-stock state, add-to-cart shows the arrival-notice text, buy-now is
        // disabled and greyed, and oosFl is shown.
        if (number <= 0) {
            (fragment.getBinding() as FragmentProductDetailBinding).addToCartTv.text =
                fragment.resources.getString(R.string.product_arrival_notice)
            (fragment.getBinding() as FragmentProductDetailBinding).buyNowTv.isEnabled = false

            (fragment.getBinding() as FragmentProductDetailBinding).buyNowTv.setTextColorResource(
                R.color.grey_666666
            )
            (fragment.getBinding() as FragmentProductDetailBinding).buyNowTv.setButtonStrokeColor(
                R.color.transparent
            )
            (fragment.getBinding() as FragmentProductDetailBinding).buyNowTv.setButtonBackgroundTint(
                R.color.grey_efefef
            )
            (fragment.getBinding() as FragmentProductDetailBinding).oosFl.viewVisible()
        } else {
            // afterBuyToCart is passed through unchanged to the fragment.
            fragment.checkStockAndAddToCart(afterBuyToCart)
        }
    }
}
