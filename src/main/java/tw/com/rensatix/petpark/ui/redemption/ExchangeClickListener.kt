/*
 * Handles taps on the product detail's buttons. Mode 0 runs the redeem flow, and any other mode
 * opens a bottom dialog built by HomeDialogBinder. Both paths first pass the view through
 * ClickGuard.isClickAllowed. The redeem flow reads the fragment's navigation args and AppState's
 * login flag and cached point balance. When no balance is cached, it calls the view model's
 * loadMemberOrders, which sends its result to ExchangePointsLambda and its error to
 * ShowMessageOnError.
 */
package tw.com.rensatix.petpark.ui.redemption

import app.graphql2.PointAccountFind

import android.content.Intent
import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import db.ClickGuard
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.ui.home.HomeDialogBinder
import tw.com.rensatix.petpark.ui.login.LoginActivity
import tw.com.rensatix.petpark.utils.AppState
import androidx.core.content.ContextCompat

/**
 * 處理兌換按鈕點擊事件。
 * 當使用者點擊「兌換」按鈕時，會檢查點數是否足夠，若足夠則顯示確認 Dialog。
 *
 * @property fragment 產品詳情 Fragment。
 * @property mode 點擊模式 (0: 兌換, 其他: 顯示底部對話框)。
 */
class ExchangeClickListener(
    val fragment: PointRedemptionProductDetailFragment,
    val mode: Int
) : View.OnClickListener {

    /**
     * 處理點擊事件。
     *
     * @param v 被點擊的 View。
     */
    override fun onClick(v: View?) {

        // The mode is fixed when the listener is built, so each instance serves a single button's
        // behaviour.
        when (mode) {
            // 兌換按鈕
            0 -> {
                if (ClickGuard.isClickAllowed(v!!)) {
                    if (AppState.isLoggedIn) {
                        // 如果商品需要點數 (point > 0)
                        if (fragment.getArgs().redeem.point!! > 0) {
                            // 檢查本地端存儲的可用點數
                            val availablePoints = AppState.pointBalance

                            // With no cached balance, the comparison is deferred: the account is
                            // fetched by the profile's "name" attribute, or an empty string if it
                            // is absent. With a cached balance, a price of 500 and a balance of
                            // 800 opens the confirm dialog, while a balance of 300 shows nothing.
                            if (availablePoints.value == null) {
                                // 可用點數尚未取得時，重新查詢
                                fragment.getRedemptionViewModel().loadMemberOrders(
                                    AppState.profile.value!!.getAttributeValue("name") ?: "",
                                    { ExchangePointsLambda(fragment).invoke((it as app.graphql2.PointAccountData?)?.findPointaccount?.firstOrNull()) },
                                    ShowMessageOnError(fragment))

                            } else if (availablePoints.value!! >= fragment.getArgs().redeem.point!!) {
                                // 點數足夠，顯示兌換確認 Dialog
                                PointRedemptionProductDetailFragment.showCustomDialog(fragment, fragment.getArgs().redeem.barCode ?: "")
                            }

                        } else {
                            // 商品免費 (point <= 0)，直接顯示兌換確認 Dialog
                            PointRedemptionProductDetailFragment.showCustomDialog(fragment, fragment.getArgs().redeem.barCode ?: "")
                        }

                    } else {
                        // Guests go to LoginActivity instead of redeeming.
                        fragment.requireContext().startActivity(Intent(fragment.requireContext(),
                            LoginActivity::class.java))
                    }
                }
            }
            // 顯示底部對話框
            else -> {
                if (ClickGuard.isClickAllowed(v!!)) {
                    // setCancelable(false) means neither back nor a tap outside dismisses this
                    // bottom-aligned dialog.
                    CustomDialog.show(HomeDialogBinder(fragment))
                        .setCancelable(false)
                        .setAlign(CustomDialog.ALIGN.BOTTOM)
                        .setMaskColor(ContextCompat.getColor(fragment.requireContext(), R.color.mask))

                }
            }
        }
    }
}
