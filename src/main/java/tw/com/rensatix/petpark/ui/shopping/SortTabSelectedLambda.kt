/*
 * Restyles the sort tabs on the shopping home screen for the selected tab id. The chosen label
 * turns green and shows its underline, while the other label turns grey and hides its underline.
 * The triangle shows the price order only when the price tab is selected; otherwise it shows the
 * unchecked down arrow.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.R
import app.util3.CommonUtils.Companion.setTextColorResource
import app.util3.CommonUtils.Companion.viewGone
import app.util3.CommonUtils.Companion.viewVisible

class SortTabSelectedLambda(private val fragment: ShoppingOnlineHomeFragment) : Function1<Int?, Unit> {
    override fun invoke(it: Int?) {
         // 1: best seller tab selected, 2: price tab selected
         when(it) {
            1 -> {
                fragment.binding.bestSellerTv.setTextColorResource(R.color.green_6bac34)
                fragment.binding.sortByPriceTv.setTextColorResource(R.color.grey_666666)
                fragment.binding.triangleIv.setImageResource(R.drawable.ic_triangle_down_unchecked)

                fragment.binding.bestSellerLine.viewVisible()
                fragment.binding.priceLine.viewGone()
            }
            2 -> {
                fragment.binding.bestSellerTv.setTextColorResource(R.color.grey_666666)
                fragment.binding.sortByPriceTv.setTextColorResource(R.color.green_6bac34)
                fragment.binding.triangleIv.setImageResource(
                    if (fragment.viewModel.sortOrder.value == "DESC") {
                        R.drawable.ic_triangle_down
                    } else {
                        R.drawable.ic_triangle_up
                    }
                )
                fragment.binding.bestSellerLine.viewGone()
                fragment.binding.priceLine.viewVisible()
            }
        }
    }
}
