/*
 * Holds the member center screen's state as LiveData counters plus the loaded profile, and offers
 * the actions the screen binds to. Instance methods open CustomDialog popups, save one profile
 * attribute, or count orders through calls inherited from ShopBaseViewModel. The companion's
 * static methods route taps by login state and by the current navigation destination. They
 * navigate only when AppState reports a login and the nav controller sits on memberCenterFragment,
 * and otherwise launch LoginActivity. DeliveryClickListener reads supportPhone from this model for
 * its dial action.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.kongzue.dialogx.dialogs.CustomDialog
import app.bridge2.CommonHelpers
import app.util3.CommonUtils
import db.ClickGuard
import navcontrol.NavigationHelper
import androidx.core.content.ContextCompat
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.ui.login.LoginActivity
import tw.com.rensatix.petpark.ui.member.ActionMemberCenterFragmentToMessageFragment
import tw.com.rensatix.petpark.ui.member.MyOrderListNavAction
import tw.com.rensatix.petpark.utils.AppState

/**
 * 會員中心頁面 ViewModel。
 */
class MemberCenterViewModel : ShopBaseViewModel() {

    val busy = MutableLiveData(false)

    val pendingCount = MutableLiveData(0)

    val couponCount = MutableLiveData(0)

    val pointBalance = MutableLiveData(0)

    val favoriteCount = MutableLiveData(0)

    val orderCount = MutableLiveData(0)

    /**
     * This default stays until something sets it, and DeliveryClickListener case 0 dials whatever
     * value it holds.
     */
    val supportPhone = MutableLiveData<String>("02-5555-0100")

    var memberInfo = MutableLiveData<MyProfile?>()

    val errorMessage = MutableLiveData<List<String>>()

    /** 會員中心綁定：未讀訊息數、登入狀態、待取貨與退款筆數。 */
    val unreadMsgCount = AppState.unreadMessageCount
    /**
     * AppState.isLoggedIn is read once when the model is built, so later login changes appear here
     * only if code sets this LiveData.
     */
    val login = MutableLiveData(AppState.isLoggedIn)
    val pendingPickupCount = MutableLiveData(0)
    val refundCount = MutableLiveData(0)

    /** Saves one profile attribute (e.g. em_opt_in "1"/"0") of the loaded profile to the server. */
    fun updateProfileInfo(code: String, value: String, ok: (Any?) -> Unit, error: (String) -> Unit) {
        // With no profile loaded the method returns without calling ok or error, so the caller
        // receives no callback at all.
        val profile = memberInfo.value ?: return
        profile.checkAndSet(code, value)
        updateProfile(profile, ok, error)
    }

    fun showMemberInfoDialog(ctx: Context) {
        CustomDialog.show(NormalDialogBinder(ctx,this,0))
            .setCancelable(true)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(ctx, R.color.black30))
    }

    /**
     * Same dialog setup as showMemberInfoDialog, but NormalDialogBinder gets case 1 instead of 0.
     */
    fun showMemberLevelDialog(ctx: Context) {
        CustomDialog.show(NormalDialogBinder(ctx,this,1))
            .setCancelable(true)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(ctx, R.color.black30))
    }

    fun showProductListDialog(view:View, data: List<String>) {
        // Shows DeleteAccountDialogBinder with the given strings, this model and the view, and
        // resolves the mask color from the view's context.
        CustomDialog.show(DeleteAccountDialogBinder(data,this, view))
            .setCancelable(true)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(view.context, R.color.black30))
    }

    /**
     * 依狀態載入訂單。
     */
    fun requestByStatus(status: String, ok: (Int) -> Unit, error: (String) -> Unit) {
        // Only total_count is forwarded, with a null response or count reported as 0; for example,
        // total_count 3 calls ok(3).
        loadOrders(
            1,
            status,
            { ok(it?.total_count ?: 0) },
            error
        )
    }

    /**
     * 開啟訊息/通知頁或登入頁。
     */
    fun openMemberCenterWithTab(view: View) {
        // A tap rejected by ClickGuard does nothing at all, not even the login redirect.
        if (ClickGuard.isAllowed(view)) {
            if(AppState.isLoggedIn) {
                // When logged in but on another destination, LoginActivity is started rather than
                // navigating, because the action is only valid from memberCenterFragment.
                if (NavigationHelper.findNavController(view).currentDestination?.id == R.id.memberCenterFragment) {
                    NavigationHelper.findNavController(view).navigate(
                        ActionMemberCenterFragmentToMessageFragment(1)
                    )
                } else {
                    view.context.startActivity(Intent(view.context, LoginActivity::class.java))
                }
            } else {
                view.context.startActivity(Intent(view.context, LoginActivity::class.java))
            }
        }
    }

    companion object {

        /**
         * 依點選項目開啟訂單列表或登入頁。
         */
        @JvmStatic
        fun openMemberCenterWithStatus(view: View, status: String) {
            if (ClickGuard.isAllowed(view)) {
                if(AppState.isLoggedIn) {
                    // The status string goes unchanged into MyOrderListNavAction, so the order
                    // list receives exactly what the binding passed in.
                    if (NavigationHelper.findNavController(view).currentDestination?.id == R.id.memberCenterFragment) {
                        NavigationHelper.findNavController(view).navigate(
                            MyOrderListNavAction(status)
                        )
                    } else {
                        view.context.startActivity(Intent(view.context, LoginActivity::class.java))
                    }
                } else {
                    view.context.startActivity(Intent(view.context, LoginActivity::class.java))
                }
            }
        }

        /**
         * 開啟會員資料更新頁或登入頁。
         */
        @JvmStatic
        fun openProfileOrLogin(view: View) {
            if (AppState.isLoggedIn) {
                val currentDestination = NavigationHelper.findNavController(view).currentDestination
                if (
                    currentDestination?.id == R.id.memberCenterFragment
                ) {
                    // Navigation uses the raw action id through CommonHelpers, which also requires
                    // memberCenterFragment as the current destination.
                    CommonHelpers.navigateWithId(
                        R.id.action_memberCenterFragment_to_updateMemberProfileFragment,
                        NavigationHelper.findNavController(view)
                    )
                } else {
                    view.context.startActivity(Intent(view.context, LoginActivity::class.java))
                }
            } else {
                view.context.startActivity(Intent(view.context, LoginActivity::class.java))
            }
        }

        /**
         * 取得會員等級名稱。
         */
        @JvmStatic
        fun getMemberLevelName(): String {
            // A null level or an unrecognized class falls back to the same name as CLASSIC.
            return when (AppState.memberLevel.value?.memberClass) {
                "GOLD" -> "金卡會員"
                "BLACK" -> "黑卡會員"
                "CLASSIC" -> "一般會員"
                else -> "一般會員"
            }
        }

    }
}
