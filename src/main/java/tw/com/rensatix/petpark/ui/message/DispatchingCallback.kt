/*
 * Reacts to list item clicks, failures, load-more and banner page clicks, and picks its behaviour
 * from the dispatchType fixed at construction. Only onItemClick and onFailure branch on the type.
 * Item clicks either open a redeem-product page (type 1) or flip a row's expanded state (types 3
 * and 4). Failures always print the stack trace, and load-more and page clicks do nothing.
 */
package tw.com.rensatix.petpark.ui.message

import android.view.View
import androidx.navigation.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.google.android.gms.tasks.OnFailureListener
import com.zhpan.bannerview.BannerViewPager
import db.ClickGuard
import app.layoutnames.PointRedemptionDetailAction
import tw.com.rensatix.petpark.data.ProductAttributeBean
import tw.com.rensatix.petpark.data.RedeemProductBean

/**
 * 依 dispatchType 分派多種回呼的共用實作
 *
 * The Tink key-parsing and primitive branches (types 16 to 18), the transition-notifier branches
 * (11 to 14) and the nested-scroll branch (2) were copies of library code nothing in the app
 * reaches; they were taken out.
 */
class DispatchingCallback(val dispatchType: Int) :
    OnLoadMoreListener,
    OnItemClickListener,
    OnFailureListener,
    BannerViewPager.OnPageClickListener {

    override fun onPageClick(clickedView: View, position: Int) {
        // 引導頁的點擊本身不需處理
    }

    override fun onLoadMore() {

    }

    /**
     * Type 7 and every other type take the same path, so the type has no effect here.
     */
    override fun onFailure(e: Exception) {
        when (dispatchType) {
            7 -> {
                e.printStackTrace()
            }

            else -> {
                e.printStackTrace()
            }
        }

    }

    /**
     * Type 5 and any type without its own branch ignore the click.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (dispatchType) {
            1 -> {
                // 通過點擊檢查後導向兌換商品頁
                if (ClickGuard.isValidClick(view)) {
                    // The adapter used with type 1 must hold RedeemProductBean items, or this cast
                    // throws ClassCastException.
                    val bean = adapter.getItem(position) as RedeemProductBean
                    // The NavController is looked up from the clicked view, so the view must sit
                    // inside a navigation host.
                    view.findNavController().navigate(PointRedemptionDetailAction(bean))
                }
            }

            3 -> {
                val bean = adapter.getItem(position) as ProductAttributeBean
                // The flag lives on the bean itself, so the state follows the item rather than the
                // row view.
                bean.isExpand = !bean.isExpand
                // Passing a payload asks for a partial rebind of this one row instead of a full
                // change.
                adapter.notifyItemChanged(position, 0)
            }

            4 -> {
                val bean = adapter.getItem(position) as ProductAttributeBean
                bean.isExpand = !bean.isExpand
                adapter.notifyItemChanged(position, 0)
            }

            5 -> {
            }

            else -> {
            }
        }
    }
}
