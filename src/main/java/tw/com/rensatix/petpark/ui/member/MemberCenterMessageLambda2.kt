/*
 * On an error message, closes the wait dialog first, then shows the message in the member center's
 * error dialog.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.base.BaseBindingFragment

class MemberCenterMessageLambda2(private val fragment: MemberCenterFragment) :
    Function1<String, Unit> {
    override fun invoke(err: String) {
        fragment.dismissWaitDialog()
        // Show the error dialog with the message
        fragment.showErrorDialog(content = err)
    }
}
