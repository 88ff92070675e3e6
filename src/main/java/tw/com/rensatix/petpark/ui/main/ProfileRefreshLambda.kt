/*
 * A callback run with profile data that ignores its argument and calls
 * BaseViewModel.setAnalyticsUser.
 */
package tw.com.rensatix.petpark.ui.main

import tw.com.rensatix.petpark.base.BaseViewModel

/** 處理個人資料更新後設定分析使用者 */
class ProfileRefreshLambda(
    private val activity: MainActivity
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        BaseViewModel.setAnalyticsUser()
    }
}
