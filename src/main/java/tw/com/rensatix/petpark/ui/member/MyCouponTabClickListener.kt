package tw.com.rensatix.petpark.ui.member

// Tab index 0 selects online coupons, 1 selects store coupons, anything else opens the coupon rules page.
class MyCouponTabClickListener(
    private val couponFragment: MyCouponListFragment,
    private val tabIndex: Int
) : android.view.View.OnClickListener {
    /**
     * Each branch acts only when db.ClickGuard.isClickAllowed accepts the view. Tab index and
     * couponTab value differ: index 0 sets value 1, and index 1 sets value 2.
     */
    override fun onClick(view: android.view.View) {
        val fragment = couponFragment
        when (tabIndex) {
            0 -> {
                if (db.ClickGuard.isClickAllowed(view)) {
                    // Tapping the tab that is already selected does nothing, so there is no
                    // restyling and no reload.
                    if (fragment.viewModel.couponTab.value != 1) {
                        fragment.viewModel.setCouponTab(1)
                        // Highlights the online label and its underline, then greys out the store
                        // label and hides the store underline.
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
                        (fragment.binding as tw.com.rensatix.petpark.databinding.FragmentMyCouponBinding).tab.l(
                            (fragment.binding as tw.com.rensatix.petpark.databinding.FragmentMyCouponBinding).tab.i(0),
                            true
                        )
                        // When there are no cached online coupons, they are fetched through
                        // loadProfileAndCoupons. Otherwise the cached list only refreshes the tab
                        // counts, without a request. The adapter mode is set before either path.
                        if (fragment.viewModel.couponMap.get("online").isNullOrEmpty()) {
                            fragment.adapter.setOnlineCoupon(true)
                            // The !! throws if couponTab holds no value. The value itself is not
                            // passed to loadProfileAndCoupons.
                            fragment.viewModel.couponTab.value!!
                                .let { fragment.loadProfileAndCoupons() }
                        } else {
                            fragment.adapter.setOnlineCoupon(true)
                            fragment.viewModel.couponMap["online"]!!
                                .let { fragment.updateTabCounts(it) }
                        }
                    }
                }
            }
            1 -> {
                if (db.ClickGuard.isClickAllowed(view)) {
                    // This mirrors the online branch for store coupons.
                    if (fragment.viewModel.couponTab.value != 2) {
                        fragment.viewModel.setCouponTab(2)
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
                        (fragment.binding as tw.com.rensatix.petpark.databinding.FragmentMyCouponBinding).tab.l(
                            (fragment.binding as tw.com.rensatix.petpark.databinding.FragmentMyCouponBinding).tab.i(0),
                            true
                        )
                        if (fragment.viewModel.couponMap.get("store").isNullOrEmpty()) {
                            fragment.adapter.setOnlineCoupon(false)
                            fragment.viewModel.couponTab.value!!
                                .let { fragment.loadProfileAndCoupons() }
                        } else {
                            fragment.adapter.setOnlineCoupon(false)
                            fragment.viewModel.couponMap["store"]!!
                                .let { fragment.updateTabCounts(it) }
                            // Only the store path calls notifyDataSetChanged after updating the
                            // counts.
                            fragment.adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            else -> {
                if (db.ClickGuard.isClickAllowed(view)) {
                    // Any other index opens the coupon rules CMS page in a content dialog. Load
                    // errors go to a no-op callback, so nothing is shown.
                    fragment.viewModel.loadCmsPage(
                        cmsPageId = "AP_default_Couponrules",
                        showContent = tw.com.rensatix.petpark.ui.member.viewmodel.ContentDialogShower(
                            fragment.requireContext()
                        ),
                        showError = tw.com.rensatix.petpark.ui.member.viewmodel.UnitStringLambda.NOOP
                    )
                }
            }
        }
    }
}
