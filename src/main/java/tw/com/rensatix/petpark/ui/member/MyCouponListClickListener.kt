/*
 * Reacts to taps inside coupon rows and to retry requests on the coupon screen. A tap on the
 * usage-instructions text opens a bottom-aligned, non-cancelable dialog for that coupon. A tap on
 * the applicable-products text opens the coupon's deep link through MainActivity, or on tab index
 * 2 shows the coupon dialog instead. A retry reloads the profile and coupons through the fragment.
 */
package tw.com.rensatix.petpark.ui.member

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kongzue.dialogx.dialogs.CustomDialog
import com.chad.library.adapter.base.listener.OnItemChildClickListener as ItemClickListener
import callback.RetryCallback
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CouponData
import tw.com.rensatix.petpark.ui.cart.viewmodel.CouponDialogBinder2 as CouponDialogBinder
import tw.com.rensatix.petpark.ui.main.MainActivity
import androidx.core.content.ContextCompat
import db.ClickGuard

class MyCouponListClickListener(
    private val fragment: MyCouponListFragment,
) : RetryCallback, ItemClickListener {
    override fun onRetry() {
        // the tab index has to be set before the list is reloaded
        fragment.viewModel.tabIndex.value!!
        fragment.loadProfileAndCoupons()
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // ClickGuard decides whether this tap is handled. A rejected tap returns before the row
        // item is read.
        if (!ClickGuard.isAllowed(view)) {
            return
        }
        val item = adapter.getItem(position) as CouponData

        when (view.id) {
            R.id.instructions_for_use_tv -> {
                val context = fragment.requireContext()

                CustomDialog.show(CouponDialogBinder(item, context, 1))
                    .setCancelable(false)
                    .setAlign(CustomDialog.ALIGN.BOTTOM)
                    .setMaskColor(ContextCompat.getColor(context, R.color.mask))
            }

            R.id.applicable_products_tv -> {
                // Any tab value other than 2, including null, takes the deep-link route.
                if (fragment.viewModel.tabIndex.value != 2) {
                    val linkParams: String? = item.linkParams
                    // A coupon with null or empty link params ignores the tap.
                    if (linkParams.isNullOrEmpty()) {
                        return
                    }
                    // The link is handed off only while the fragment has an activity that is not
                    // finishing and that activity is MainActivity. Otherwise the tap does nothing.
                    if (fragment.activity != null && !fragment.requireActivity().isFinishing) {
                        if (fragment.activity is MainActivity) {
                            (fragment.activity as MainActivity).handleDeepLink(item.linkParams!!)
                        }
                    }
                } else {
                    val context = fragment.requireContext()

                    CustomDialog.show(CouponDialogBinder(item, context))
                        .setCancelable(false)
                        .setAlign(CustomDialog.ALIGN.BOTTOM)
                        .setMaskColor(ContextCompat.getColor(context, R.color.mask))
                }
            }
        }
    }
}
