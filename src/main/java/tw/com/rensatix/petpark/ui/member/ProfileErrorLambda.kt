/*
 * Shows the given error message in UpdateMemberProfileFragment's error dialog, passed unchanged as
 * the dialog content.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.base.BaseBindingFragment

/**
 * [UpdateMemberProfileFragment]：以錯誤對話框呈現錯誤訊息。
 */
class ProfileErrorLambda(
    private val fragment: UpdateMemberProfileFragment
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.showErrorDialog(content = it)
    }
}
