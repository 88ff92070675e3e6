/*
 * Applies a loaded profile to the home screen. It stores the profile in the view model and the
 * binding, swaps the logged-out panel for member info, then starts coupon, order and recent item
 * loads. If a LINE login has just succeeded and the profile has no bound LINE account, it opens a
 * CustomDialog built by HomeDialogBinder once. When a mobile number exists, it looks up the member
 * level with that number.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.base.BaseViewModel
import android.util.Log
import androidx.core.content.ContextCompat
import com.kongzue.dialogx.dialogs.CustomDialog
import tw.com.rensatix.petpark.R
import app.graphql2.CouponData2
import app.graphql2.PointAccountData
import tw.com.rensatix.petpark.data.MemberLevel
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.utils.AppState
import app.util3.CommonUtils

class ProfileLoadCallback(private val fragment: HomeFragment) : (MyProfile?) -> Unit {

    override fun invoke(myProfile: MyProfile?) {
        // This also runs for a null profile, which clears these values yet still hides the
        // logged-out panel.
        fragment.viewModel.liveData.value = myProfile
        fragment.binding.profile = myProfile
        CommonUtils.hideView(fragment.binding.notLoginFl)
        CommonUtils.showView(fragment.binding.memberInfo)
        fragment.binding.sayHiToMemberTv.text = myProfile?.sayHiText() ?: ""
        val name = myProfile?.getAttributeValue("name") ?: ""
        var mobileNumber = myProfile?.getAttributeValue("mobile_number") ?: ""
        BaseViewModel.trackLogin(name)
        // The count passed on is the size of findPetparkcoupon, or 0 when the result or the list
        // is null.
        fragment.viewModel.loadPromoCoupons(name, { HomeCouponsCountUpdater(fragment).invoke((it as CouponData2?)?.findPetparkcoupon?.size ?: 0) }, HomeActionCallback.accountIdCallback)
        // Only the first point account, or null when there is none, reaches PointsUpdateHandler.
        fragment.viewModel.loadMemberOrders(name, { PointsUpdateHandler(fragment).invoke((it as PointAccountData?)?.findPointaccount?.firstOrNull()) }, HomeActionCallback.mobileCallback)
        fragment.loadRecentItems()
        // Offer LINE account binding once after a LINE login when the profile is not yet bound
        if (AppState.lineAuthSuccess && myProfile != null && !myProfile.alreadyBindLineAccount()) {
            Log.d(
                "loadMyInfoCount-${fragment.pageIndex}-out",
                System.currentTimeMillis().toString()
            )
            // pageIndex is logged before it is incremented. Clearing lineAuthSuccess before the
            // dialog opens keeps the next profile load from showing it again.
            fragment.pageIndex++
            AppState.lineAuthSuccess = false
            CustomDialog.show(HomeDialogBinder(fragment))
                .setCancelable(true)
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(ContextCompat.getColor(fragment.requireContext(), R.color.black2a60))
        }
        if (mobileNumber.isNotEmpty()) {
            // Drops the first character and adds +886, so 0912345678 becomes +886912345678.
            mobileNumber = "+886${mobileNumber.substring(1)}"
            fragment.viewModel.findMemberByMobile(
                name,
                mobileNumber,
                { MemberLevelTagCallback(fragment).invoke(it as MemberLevel) },
                HomeActionCallback.phoneCallback
            )
        }
    }
}
