package tw.com.rensatix.petpark.ui.product

import app.util3.CommonUtils
import kotlin.jvm.internal.Lambda
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.FragmentSearchProductBinding

class SearchSortStyleUpdate(private val owner: SearchProductFragment) : Lambda<Unit>(1), Function1<Int?, Unit> {
    override fun invoke(integer: Int?) {
        // 1: sorted by best seller, 2: sorted by price
        when (integer) {
            // For best seller: its label turns green with its underline shown, price turns grey,
            // and the triangle shows its unchecked state.
            1 -> {
                (owner.binding as FragmentSearchProductBinding).triangleIv.setImageResource(R.drawable.ic_triangle_down_unchecked)
                CommonUtils.setTextColorResource((owner.binding as FragmentSearchProductBinding).bestSellerTv, R.color.green_6bac34)
                CommonUtils.setTextColorResource((owner.binding as FragmentSearchProductBinding).sortByPriceTv, R.color.grey_666666)
                CommonUtils.showView((owner.binding as FragmentSearchProductBinding).bestSellerLine)
                CommonUtils.hideView((owner.binding as FragmentSearchProductBinding).priceLine)
            }
            2 -> {
                CommonUtils.setTextColorResource((owner.binding as FragmentSearchProductBinding).bestSellerTv, R.color.grey_666666)
                CommonUtils.setTextColorResource((owner.binding as FragmentSearchProductBinding).sortByPriceTv, R.color.green_6bac34)
                (owner.binding as FragmentSearchProductBinding).triangleIv.setImageResource(if ("DESC".equals(owner.viewModel.sortOrder.value)) R.drawable.ic_triangle_down else R.drawable.ic_triangle_up)
                CommonUtils.hideView((owner.binding as FragmentSearchProductBinding).bestSellerLine)
                CommonUtils.showView((owner.binding as FragmentSearchProductBinding).priceLine)
            }
        }
    }
}
