/*
 * Reacts to app bar scrolling on one of three screens, picked by listenerType. 0 is the home
 * screen, 1 is the member center, and any other value is product detail. verticalOffset is 0 when
 * the bar is fully expanded, and its absolute value reaches totalScrollRange when the bar is fully
 * collapsed. Each branch casts target to its screen type, so a listenerType that does not match
 * the target throws ClassCastException.
 */
package tw.com.rensatix.petpark.ui.home

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.ui.member.MemberCenterFragment
import tw.com.rensatix.petpark.ui.product.ProductDetailFragment
import app.util3.CommonUtils

/**
 * AppBarLayout 偏移監聽器
 */
class AppBarOffsetListener(
    val target: BaseBindingFragment<*>,
    val listenerType: Int
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when (listenerType) {
            0 -> {
                // HomeFragment
                val home = target as HomeFragment
                // On the home screen, bgIv stays visible and scrollBg stays hidden at every offset
                // except full collapse. At full collapse the two swap, and the early return skips
                // the final line that hides scrollBg.
                if (verticalOffset == 0) {
                    home.binding.bgIv.visibility = View.VISIBLE
                } else {
                    if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                        home.binding.bgIv.visibility = View.GONE
                        home.binding.scrollBg.visibility = View.VISIBLE
                        return
                    } else {
                        home.binding.bgIv.visibility = View.VISIBLE
                    }
                }
                home.binding.scrollBg.visibility = View.GONE
            }
            1 -> {
                // MemberCenterFragment
                val member = target as MemberCenterFragment
                // The member toolbar shows only at full collapse. For example, with a scroll range
                // of 300, an offset of -300 shows it, while -150 or 0 hides it.
                if (verticalOffset == 0) {
                    member.binding.toolbarLayout.visibility = View.GONE
                    return
                } else {
                    if (abs(verticalOffset) < appBarLayout.totalScrollRange) {
                        member.binding.toolbarLayout.visibility = View.GONE
                    } else {
                        member.binding.toolbarLayout.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                // ProductDetailFragment
                val product = target as ProductDetailFragment
                // The product detail tab is shown only once the bar is fully collapsed and hidden
                // at every smaller offset.
                if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    CommonUtils.showView(product.binding.tab)
                } else {
                    CommonUtils.hideView(product.binding.tab)
                }
            }
        }
    }
}
