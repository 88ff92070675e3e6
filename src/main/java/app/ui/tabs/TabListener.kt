/*
 * Restyles the status_tv label inside each tab's custom view when tabs are selected, unselected or
 * reselected, and on selection runs a screen-specific action. The act code picks the mode and
 * decides what the untyped tabLayout holder is cast to: 0 a ViewPager whose page follows the tab,
 * 1 a HomeFragment, 2 a MyCouponListFragment, anything else a ShoppingOnlineHomeFragment. In mode
 * 1 and the default mode, selection shows cached products for the label's text or, when none are
 * cached, asks the fragment to load the category stored in the label's tag. Mode 2 only refreshes
 * coupons from a cache entry.
 */
package app.ui.tabs

import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager
import app.util3.CommonUtils
import com.google.android.material.tabs.TabLayout
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.ui.home.HomeFragment
import tw.com.rensatix.petpark.ui.member.MyCouponListFragment
import tw.com.rensatix.petpark.ui.shopping.ShoppingOnlineHomeFragment

/**
 * Every callback casts tabLayout by act, so the holder must match the type that act expects or a
 * ClassCastException is thrown.
 */
class TabListener(@JvmField val tabLayout: Any, @JvmField val act: Int) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (act) {
            // tab!! throws a NullPointerException on a null tab; the other modes skip a null tab
            // or a missing custom view instead.
            0 -> {
                (tabLayout as ViewPager)
                    .setCurrentItem(tab!!.position)
            }

            1 -> {
                // Nothing happens when the tab has no custom view, so such tabs are neither
                // restyled nor loaded.
                tab?.customView?.apply {
                    // The custom view is expected to contain a status_tv label; its text serves as
                    // the cache key and its tag as the category to load.
                    val tv = findViewById<AppCompatTextView>(
                        R.id.status_tv
                    )
                    tv.setBackgroundResource(
                        R.drawable.corn_20_solid_green
                    )
                    CommonUtils.setBoldText(
                        textView = tv
                    )
                    CommonUtils.setTextColorResource(
                        textView = tv,
                        resId = R.color.white
                    )
                    (tabLayout as HomeFragment).apply {
                        // The cache is keyed by the label's visible text, so changing a label
                        // changes which entry is read; the cast is unchecked, and a missing entry
                        // becomes an empty list.
                        val list = (viewModel.cache[tv.text.toString()] as MutableList<ProductBean>?)
                            ?: mutableListOf()
                        if (list.isEmpty()) {
                            // 此分類沒有資料時，以該分類項目重新載入
                            if (tv.tag != null) {
                                // The tag must be a ContentSubItem or the cast throws; an untagged
                                // label with no cached data leaves the product list unchanged.
                                onContentItemClick(
                                    tv.tag as ContentSubItem,
                                    1
                                )
                            }
                        } else {
                            // Cached products replace the adapter's list without any reload.
                            productAdapter.setList(list)
                        }
                    }
                }
            }

            2 -> {
                tab?.customView?.apply {
                    val tv = findViewById<AppCompatTextView>(
                        R.id.status_tv
                    )
                    // Mode 2 uses a light-green outlined background with dark text instead of the
                    // solid green background and white text used by the other modes.
                    tv.setBackgroundResource(
                        R.drawable.corn_50_solid_light_green_stroke_green
                    )
                    CommonUtils.setBoldText(
                        textView = tv
                    )
                    CommonUtils.setTextColorResource(
                        textView = tv,
                        resId = R.color.black_2a
                    )
                    (tabLayout as MyCouponListFragment).apply {
                        // 從 LiveData 讀取當前選擇的類型，並更新對應分類數據
                        val listKey = if (args.couponType == 1) "online" else "store"
                        // couponType 1 reads the "online" entry and any other value reads "store";
                        // the tab's text plays no part in the key, and a missing or empty entry
                        // leaves the shown list untouched.
                        viewModel.cache[listKey]?.takeIf { it.isNotEmpty() }?.also {
                            updateDataList(it)
                        }
                    }
                }
            }

            else -> {
                tab?.customView?.apply {
                    val tv = findViewById<AppCompatTextView>(
                        R.id.status_tv
                    )
                    tv.setBackgroundResource(
                        R.drawable.corn_20_solid_green
                    )
                    CommonUtils.setBoldText(
                        textView = tv
                    )
                    CommonUtils.setTextColorResource(
                        textView = tv,
                        resId = R.color.white
                    )
                    (tabLayout as ShoppingOnlineHomeFragment).apply {
                        // Same flow as mode 1, but it reads itemMap and, on a miss, calls
                        // openContentItem with loadMore = 1.
                        val list = (viewModel.itemMap[tv.text.toString()] as MutableList<ProductBean>?)
                            ?: mutableListOf()
                        if (list.isEmpty()) {
                            if (tv.tag != null) {
                                openContentItem(
                                    item = tv.tag as ContentSubItem,
                                    loadMore = 1
                                )
                            }
                        } else {
                            // The cached list replaces bottomAdapter's contents directly.
                            bottomAdapter.setList(list)
                        }
                    }
                }
            }
        }
    }

    /**
     * In every mode except 0, unselecting removes the highlight: the background is cleared, the
     * bold is dropped and the text turns grey; mode 0 does nothing.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        when (act) {
            0 -> {}

            1 -> {
                tab?.customView?.apply {
                    val tv = findViewById<AppCompatTextView>(
                        R.id.status_tv
                    )
                    // Null removes the drawable applied on selection rather than restoring any
                    // layout default.
                    tv.background = null
                    CommonUtils.clearBoldText(
                        textView = tv
                    )
                    CommonUtils.setTextColorResource(
                        textView = tv,
                        resId = R.color.grey_666666
                    )
                }
            }

            2 -> {
                tab?.customView?.apply {
                    val tv = findViewById<AppCompatTextView>(
                        R.id.status_tv
                    )
                    tv.background = null
                    CommonUtils.clearBoldText(
                        textView = tv
                    )
                    CommonUtils.setTextColorResource(
                        textView = tv,
                        resId = R.color.grey_666666
                    )
                }
            }

            else -> {
                tab?.customView?.apply {
                    val tv = findViewById<AppCompatTextView>(
                        R.id.status_tv
                    )
                    tv.background = null
                    CommonUtils.clearBoldText(
                        textView = tv
                    )
                    CommonUtils.setTextColorResource(
                        textView = tv,
                        resId = R.color.grey_666666
                    )
                }
            }
        }
    }

    /**
     * Reselecting neither reloads nor changes data in any mode.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        when (act) {
            0 -> {}

            1 -> {}

            // Only mode 2 reapplies its selected styling on reselect.
            2 -> {
                tab?.customView?.apply {
                    val tv = findViewById<AppCompatTextView>(
                        R.id.status_tv
                    )
                    tv.setBackgroundResource(
                        R.drawable.corn_50_solid_light_green_stroke_green
                    )
                    CommonUtils.setBoldText(
                        textView = tv
                    )
                    CommonUtils.setTextColorResource(
                        textView = tv,
                        resId = R.color.black_2a
                    )
                }
            }

            else -> {}
        }
    }
}
