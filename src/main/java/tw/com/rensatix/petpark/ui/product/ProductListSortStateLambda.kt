/*
 * Updates the product list's sort header from the sort-mode value. Mode 1 highlights best seller,
 * mode 2 highlights price and sets the direction arrow, and null or any other value leaves the
 * views unchanged.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.R
import app.util3.CommonUtils
import app.util3.CommonUtils.Companion.setTextColorResource
import app.util3.CommonUtils.Companion.viewGone
import app.util3.CommonUtils.Companion.viewVisible

class ProductListSortStateLambda(
  private val `receiver`: ProductListFragment
) : Function1<Int?, Unit> {
  public override fun invoke(integer: Int?) {
    // When the value is not 1, it is checked for 2. If it is neither, or null, the method returns
    // early.
    if (integer == null || integer != 1) {
      if (integer == null || integer != 2) {
        return
      }
      (`receiver`.getBinding().bestSellerTv).setTextColorResource(R.color.grey_666666)
      (`receiver`.getBinding().sortByPriceTv).setTextColorResource(R.color.green_6bac34)
      // The arrow points down when sortOrder is "DESC". Any other value, null included, shows the
      // up arrow.
      `receiver`.getBinding().triangleIv.setImageResource(if (`receiver`.viewModel.sortOrder.value == "DESC") {
        R.drawable.ic_triangle_down
      } else {
        R.drawable.ic_triangle_up
      })
      (`receiver`.getBinding().bestSellerLine).viewGone()
      (`receiver`.getBinding().priceLine).viewVisible()
      return
    }
    // In best-seller mode the arrow is shown in its unchecked state, because price order does not
    // apply.
    `receiver`.getBinding().triangleIv.setImageResource(R.drawable.ic_triangle_down_unchecked)
    (`receiver`.getBinding().bestSellerTv).setTextColorResource(R.color.green_6bac34)
    (`receiver`.getBinding().sortByPriceTv).setTextColorResource(R.color.grey_666666)
    (`receiver`.getBinding().bestSellerLine).viewVisible()
    (`receiver`.getBinding().priceLine).viewGone()
  }
}
