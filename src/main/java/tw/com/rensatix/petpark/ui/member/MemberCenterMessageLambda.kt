/*
 * Routes each message given to this string callback into the member center fragment's error
 * dialog.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.base.BaseBindingFragment

/**
 * Shows an error message on MemberCenterFragment.
 */
class MemberCenterMessageLambda(
    private val fragment: MemberCenterFragment,
) : (String) -> Unit {
    override fun invoke(msg: String) {
        fragment.showErrorDialog(content = msg)
    }
}
