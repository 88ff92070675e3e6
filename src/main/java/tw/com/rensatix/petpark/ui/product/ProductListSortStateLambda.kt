package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.R
import app.util3.CommonUtils

class ProductListSortStateLambda(
  private val `receiver`: ProductListFragment
) : Function1<Int?, Unit> {
  /**
   * 1 highlights best seller and 2 highlights price. Null or any other value returns without
   * touching the views.
   */
  public override fun invoke(integer: Int?) {
    if (integer == null || integer != 1) {
      if (integer == null || integer != 2) {
        return
      }
      CommonUtils.setTextColorResource(`receiver`.getBinding().bestSellerTv, R.color.grey_666666)
      CommonUtils.setTextColorResource(`receiver`.getBinding().sortByPriceTv, R.color.green_6bac34)
      // The triangle points down only when the sort order is exactly "DESC". Any other value,
      // including null, points up.
      `receiver`.getBinding().triangleIv.setImageResource(if (`receiver`.getViewModel().getSortOrder().getValue() == "DESC") {
        R.drawable.ic_triangle_down
      } else {
        R.drawable.ic_triangle_up
      })
      CommonUtils.hideView(`receiver`.getBinding().bestSellerLine)
      CommonUtils.showView(`receiver`.getBinding().priceLine)
      return
    }
    // The best-seller state shows the unchecked triangle instead of a direction.
    `receiver`.getBinding().triangleIv.setImageResource(R.drawable.ic_triangle_down_unchecked)
    CommonUtils.setTextColorResource(`receiver`.getBinding().bestSellerTv, R.color.green_6bac34)
    CommonUtils.setTextColorResource(`receiver`.getBinding().sortByPriceTv, R.color.grey_666666)
    CommonUtils.showView(`receiver`.getBinding().bestSellerLine)
    CommonUtils.hideView(`receiver`.getBinding().priceLine)
  }
}
