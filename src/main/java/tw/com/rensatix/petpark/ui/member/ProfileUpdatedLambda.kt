/*
 * Applies an updated member profile in UpdateMemberProfileFragment. It stores a copy in the view
 * model and then refreshes either the LINE bind status text or the whole profile form. Finally it
 * reloads the knowing_app_source attribute metadata.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.data.ProfileAttributeData
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.MyProfile

/**
 * [UpdateMemberProfileFragment]：會員更新成功後的處理。
 * 區分“會員”與“LINE”：LINE 時更新綁定狀態文字；會員時呼叫 [bindProfile] 重綁。
 */
class ProfileUpdatedLambda(
    private val fragment: UpdateMemberProfileFragment,
    private val isLine: Boolean
) : Function1<MyProfile?, Unit> {
    override fun invoke(it: MyProfile?) {
        fragment.viewModel.profileData.value = it?.copy()
        if (isLine) {
            // Line
            if ( it != null && it.alreadyBindLineAccount() ) {
                fragment.binding.lineBindStatusTv.text = fragment.resources.getString(R.string.member_bind_account_success)
            }
        } else {
            // 會員
            fragment.bindProfile(it)
        }
        // 重新載入「knowing_app_source」的欄位資料
        fragment.viewModel.loadAttributeMetadata("knowing_app_source", { UpdateMemberProfileLambda2(fragment).invoke(it as ProfileAttributeData) }, false)
    }
}
