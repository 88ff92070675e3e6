package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.base.BaseBindingFragment

/**
 * Shows an error message on MemberCenterFragment unless it is null or empty.
 */
class MemberCenterNonEmptyMessageLambda(
    private val fragment: MemberCenterFragment,
) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        // Null or empty messages open no dialog at all.
        if (!msg.isNullOrEmpty()) {
            fragment.showErrorDialog(content = msg)
        }
    }
}
