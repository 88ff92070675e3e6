/*
 * Handles clicks on the payment-completed screen. The mode fixed at construction picks the action,
 * and every branch first asks ClickGuard whether the click is allowed.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.data.ContentDataList

import android.os.Bundle
import android.view.View
import androidx.navigation.NavOptions
import db.ClickGuard
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseViewModel
import tw.com.rensatix.petpark.ui.main.MainActivity
import tw.com.rensatix.petpark.ui.payment.viewmodel.BindCardViewModel

/**
 * PaymentCompletedFragment 統一 View.OnClickListener。
 *
 * 涵蓋三種點擊行為（mode）：
 *   0 - 將 MainActivity 切換至第 3 個分頁
 *   1 - 以代碼 "28" 呼叫 ViewModel，並帶入回退至首頁的導航回呼與錯誤處理
 *   其他 - 導至訂單明細頁
 *
 * @param fragment 所屬 PaymentCompletedFragment
 * @param mode     決定點擊行為的模式旗標
 */
class PaymentCompletedClickListener(
    private val fragment: PaymentCompletedFragment,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            // The cast assumes MainActivity hosts the fragment; any other host would throw
            // ClassCastException.
            0 -> { if (ClickGuard.isAllowed(v)) (fragment.requireActivity() as MainActivity).navigateToTab(3, null) }
            1 -> {
                if (ClickGuard.isAllowed(v)) {
                // Pops back to the home fragment and keeps home itself, since inclusive is false;
                // the navigator receives these options once the page result arrives.
                val navOptions = NavOptions.Builder().setPopUpTo(R.id.homeFragment, false).build()
                val viewModel = fragment.viewModel
                // CMS page "28" (the loading indicator shows while it loads), then the online shop.
                viewModel.loadCmsPageById("28", { PaymentCompletedNavigator(fragment, navOptions).invoke(it as ContentDataList?) }, { PaymentCompletedErrorHandler(fragment).invoke(it.toString()) })
                }
            }
            else -> {
                if (ClickGuard.isAllowed(v)) {
                    // Passes the order number, store code and entity id under fixed keys, with
                    // canBuyAgain set to true and isShowBottomMenu set to false, and no
                    // NavOptions.
                    val bundle = Bundle()
                    bundle.putString("increment_id", fragment.orderNumber)
                    bundle.putString("store_code", fragment.storeCode)
                    bundle.putInt("entity_id", fragment.entityId)
                    bundle.putBoolean("canBuyAgain", true)
                    bundle.putBoolean("isShowBottomMenu", false)
                    NavigationHelper.findNavController(fragment).navigate(R.id.action_global_orderDetailFragment, bundle, null)
                }
            }
        }
    }
}
