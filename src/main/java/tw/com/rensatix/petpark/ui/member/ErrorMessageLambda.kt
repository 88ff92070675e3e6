/*
 * Shows the given error message in MemberCenterFragment's error dialog, passed unchanged as the
 * dialog content.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.base.BaseBindingFragment

/**
 * [MemberCenterFragment]：以錯誤對話框呈現錯誤訊息。
 */
class ErrorMessageLambda(
    private val fragment: MemberCenterFragment
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.showErrorDialog(content = it)
    }
}
