package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.base.BaseBindingFragment

class MemberCenterErrorLambda(private val fragment: MemberCenterFragment) :
    Function1<String, Unit> {
    /**
     * Unlike MemberCenterMessageLambda2, this leaves any loading indicator as it is.
     */
    override fun invoke(it: String) {
        // Show the error dialog with the message
        fragment.showErrorDialog(content = it)
    }
}
