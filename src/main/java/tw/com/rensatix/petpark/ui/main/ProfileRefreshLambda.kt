package tw.com.rensatix.petpark.ui.main

import tw.com.rensatix.petpark.data.MyProfile

/** 處理個人資料更新後設定分析使用者 */
class ProfileRefreshLambda(
    private val activity: MainActivity
) : (MyProfile?) -> Unit {
    override fun invoke(it: MyProfile?) {
        // The profile value is not read, even when it is null.
        activity.viewModel.setAnalyticsUser()
    }
}
