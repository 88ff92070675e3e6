/*
 * Records a fast-inventory stock count on the current product of the detail page. When nothing is
 * in stock, it switches the bottom buttons to an out-of-stock look.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.R
import util.setButtonBackgroundTint as setBackgroundTintRes
import util.setButtonStrokeColor as setStrokeColorRes
import app.util3.CommonUtils.Companion.setTextColorResource
import app.util3.CommonUtils.Companion.viewVisible

class FastInventoryUpdateHandler(private val fragment: ProductDetailFragment) :
    Function1<Int, Unit> {
    override fun invoke(stock: Int) {
        // If the product LiveData holds no value, the stock is not recorded, but the out-of-stock
        // UI below still applies.
        fragment.viewModel.product.value?.also { product ->
            product.fastInventory = stock
            product.isGetFastInventoryDone = true
        }
        // Zero or negative stock counts as sold out. For example, stock 0 relabels add-to-cart as
        // an arrival notice, disables buy-now and shows oosFl. A positive count leaves the buttons
        // unchanged.
        if (stock <= 0) {
            fragment.binding.addToCartTv.text = fragment.resources.getString(R.string.product_arrival_notice)
            fragment.binding.buyNowTv.isEnabled = false
            fragment.binding.buyNowTv.setTextColorResource(R.color.grey_666666)
            fragment.binding.buyNowTv.setStrokeColorRes(R.color.transparent)
            fragment.binding.buyNowTv.setBackgroundTintRes(R.color.grey_efefef)
            fragment.binding.oosFl.viewVisible()
        }
    }
}
