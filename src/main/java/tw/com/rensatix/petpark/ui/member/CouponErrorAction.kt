package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.databinding.FragmentMyCouponBinding

/**
 * Handles a failed coupon list load: stops the refresh indicator and shows
 * the message in an error dialog.
 */
class CouponErrorAction(private val fragment: MyCouponListFragment) :
    Function1<String, Unit>{
    override fun invoke(msg: String) {
        fragment.dismissWaitDialog()
        (fragment.binding as FragmentMyCouponBinding).swipe.isRefreshing = false
        fragment.showErrorDialog(content = msg)
    }
}
