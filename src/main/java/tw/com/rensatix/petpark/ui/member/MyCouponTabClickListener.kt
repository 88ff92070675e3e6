/*
 * Switches the coupon list between its online and store tabs, or shows the coupon rules page. A
 * tab switch records the new tab in the view model, restyles both tab labels and their lines, and
 * then fills the adapter. It fills the adapter either from the view model's per-tab cache or, when
 * that cache is missing or empty, by calling loadProfileAndCoupons. The click index and the view
 * model's tab numbering differ by one: click index 0 sets tab 1, and click index 1 sets tab 2.
 */
package tw.com.rensatix.petpark.ui.member

// Tab index 0 selects online coupons, 1 selects store coupons, anything else opens the coupon rules page.
class MyCouponTabClickListener(
    private val couponFragment: MyCouponListFragment,
    private val tabIndex: Int
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        val fragment = couponFragment
        when (tabIndex) {
            0 -> {
                // Every branch acts only when db.ClickGuard.isClickAllowed accepts the view.
                if (db.ClickGuard.isClickAllowed(view)) {
                    // Clicking the tab that is already active does nothing. For example, with
                    // tabIndex at 1, a second click on index 0 neither restyles the labels nor
                    // reloads the list.
                    if (fragment.viewModel.tabIndex.value != 1) {
                        fragment.viewModel.setTab(1)
                        // The chosen label turns green and bold and its line is shown, while the
                        // other label turns grey and normal weight and its line is hidden.
                        app.util3.CommonUtils.setTextColorResource(
                            (fragment.binding as tw.com.rensatix.petpark.databinding.FragmentMyCouponBinding).onlineTv,
                            tw.com.rensatix.petpark.R.color.green_6CAD1F
                        )
                        app.util3.CommonUtils.setBoldTypeface((fragment.binding as tw.com.rensatix.petpark.databinding.FragmentMyCouponBinding).onlineTv)
                        app.util3.CommonUtils.showView((fragment.binding as tw.com.rensatix.petpark.databinding.FragmentMyCouponBinding).onlineLine)
                        app.util3.CommonUtils.setTextColorResource(
                            (fragment.binding as tw.com.rensatix.petpark.databinding.FragmentMyCouponBinding).storeTv,
                            tw.com.rensatix.petpark.R.color.grey_666666
                        )
                        app.util3.CommonUtils.setNormalTypeface((fragment.binding as tw.com.rensatix.petpark.databinding.FragmentMyCouponBinding).storeTv)
                        app.util3.CommonUtils.makeInvisible((fragment.binding as tw.com.rensatix.petpark.databinding.FragmentMyCouponBinding).storeLine)
                        (fragment.binding as tw.com.rensatix.petpark.databinding.FragmentMyCouponBinding).tab.selectTab(
                            (fragment.binding as tw.com.rensatix.petpark.databinding.FragmentMyCouponBinding).tab.getTabAt(0),
                            true
                        )
                        // A missing or empty "online" entry triggers a fresh load; otherwise the
                        // cached list is shown without a request.
                        if (fragment.viewModel.cache.get("online").isNullOrEmpty()) {
                            // isOnlineCoupon is set before either the load or the update, so the
                            // adapter's mode matches the list it is about to receive.
                            fragment.adapter.isOnlineCoupon = true
                            // The !! requires tabIndex to hold a value at this point; the value
                            // itself is not passed to loadProfileAndCoupons.
                            fragment.viewModel.tabIndex.value!!
                                .let { fragment.loadProfileAndCoupons() }
                        } else {
                            fragment.adapter.isOnlineCoupon = true
                            fragment.viewModel.cache["online"]!!
                                .let { fragment.updateDataList(it) }
                        }
                    }
                }
            }
            // Mirrors the online branch with the roles swapped: tab 2, store label and line
            // highlighted, and the "store" cache key.
            1 -> {
                if (db.ClickGuard.isClickAllowed(view)) {
                    if (fragment.viewModel.tabIndex.value != 2) {
                        fragment.viewModel.setTab(2)
                        app.util3.CommonUtils.setTextColorResource(
                            (fragment.binding as tw.com.rensatix.petpark.databinding.FragmentMyCouponBinding).storeTv,
                            tw.com.rensatix.petpark.R.color.green_6CAD1F
                        )
                        app.util3.CommonUtils.setBoldTypeface((fragment.binding as tw.com.rensatix.petpark.databinding.FragmentMyCouponBinding).storeTv)
                        app.util3.CommonUtils.showView((fragment.binding as tw.com.rensatix.petpark.databinding.FragmentMyCouponBinding).storeLine)
                        app.util3.CommonUtils.setTextColorResource(
                            (fragment.binding as tw.com.rensatix.petpark.databinding.FragmentMyCouponBinding).onlineTv,
                            tw.com.rensatix.petpark.R.color.grey_666666
                        )
                        app.util3.CommonUtils.setNormalTypeface((fragment.binding as tw.com.rensatix.petpark.databinding.FragmentMyCouponBinding).onlineTv)
                        app.util3.CommonUtils.makeInvisible((fragment.binding as tw.com.rensatix.petpark.databinding.FragmentMyCouponBinding).onlineLine)
                        (fragment.binding as tw.com.rensatix.petpark.databinding.FragmentMyCouponBinding).tab.selectTab(
                            (fragment.binding as tw.com.rensatix.petpark.databinding.FragmentMyCouponBinding).tab.getTabAt(0),
                            true
                        )
                        if (fragment.viewModel.cache.get("store").isNullOrEmpty()) {
                            fragment.adapter.isOnlineCoupon = false
                            fragment.viewModel.tabIndex.value!!
                                .let { fragment.loadProfileAndCoupons() }
                        } else {
                            fragment.adapter.isOnlineCoupon = false
                            fragment.viewModel.cache["store"]!!
                                .let { fragment.updateDataList(it) }
                            // Only the store branch refreshes the adapter explicitly after
                            // updateDataList.
                            fragment.adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            else -> {
                if (db.ClickGuard.isClickAllowed(view)) {
                    // Requests the CMS page "AP_default_Couponrules" and shows its content list in
                    // a dialog built on the fragment's context. The result must be a List of
                    // ContentData or the cast throws, and requireContext throws if the fragment is
                    // no longer attached. Errors are handed to UnitStringLambda.NOOP.
                    fragment.viewModel.loadCmsPage(
                        pageIdentify = "AP_default_Couponrules",
                        ok = {
                            tw.com.rensatix.petpark.ui.member.viewmodel.ContentDialogShower(
                                fragment.requireContext()
                            ).invoke(it as List<tw.com.rensatix.petpark.data.ContentData>)
                        },
                        error = tw.com.rensatix.petpark.ui.member.viewmodel.UnitStringLambda.NOOP
                    )
                }
            }
        }
    }
}
