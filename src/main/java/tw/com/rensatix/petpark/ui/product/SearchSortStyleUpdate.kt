/*
 * Restyles the search screen's sort bar for the sort mode it receives. The active option gets
 * green text and an underline, and the other option gets grey text with its underline hidden. The
 * triangle icon points down for best seller, while for price its direction follows the view
 * model's sort order.
 */
package tw.com.rensatix.petpark.ui.product

import app.util3.CommonUtils
import kotlin.jvm.internal.Lambda
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.FragmentSearchProductBinding
import app.util3.CommonUtils.Companion.setTextColorResource
import app.util3.CommonUtils.Companion.viewGone
import app.util3.CommonUtils.Companion.viewVisible

class SearchSortStyleUpdate(private val owner: SearchProductFragment) : Lambda<Unit>(1), Function1<Int?, Unit> {
    /**
     * Null, or any value other than 1 and 2, matches no branch and leaves the sort bar as it was.
     */
    override fun invoke(integer: Int?) {
        // 1: sorted by best seller, 2: sorted by price
        when (integer) {
            // Best-seller mode always shows the unchecked down triangle, whatever the sort order
            // is, and hides the price underline.
            1 -> {
                (owner.binding as FragmentSearchProductBinding).triangleIv.setImageResource(R.drawable.ic_triangle_down_unchecked)
                ((owner.binding as FragmentSearchProductBinding).bestSellerTv).setTextColorResource(R.color.green_6bac34)
                ((owner.binding as FragmentSearchProductBinding).sortByPriceTv).setTextColorResource(R.color.grey_666666)
                ((owner.binding as FragmentSearchProductBinding).bestSellerLine).viewVisible()
                ((owner.binding as FragmentSearchProductBinding).priceLine).viewGone()
            }
            // Price mode chooses the triangle from sortOrder: "DESC" gives down and any other
            // value, null included, gives up. Because equals is called on the literal, a null
            // order does not throw.
            2 -> {
                ((owner.binding as FragmentSearchProductBinding).bestSellerTv).setTextColorResource(R.color.grey_666666)
                ((owner.binding as FragmentSearchProductBinding).sortByPriceTv).setTextColorResource(R.color.green_6bac34)
                (owner.binding as FragmentSearchProductBinding).triangleIv.setImageResource(if ("DESC".equals(owner.viewModel.sortOrder.value)) R.drawable.ic_triangle_down else R.drawable.ic_triangle_up)
                ((owner.binding as FragmentSearchProductBinding).bestSellerLine).viewGone()
                ((owner.binding as FragmentSearchProductBinding).priceLine).viewVisible()
            }
        }
    }
}
