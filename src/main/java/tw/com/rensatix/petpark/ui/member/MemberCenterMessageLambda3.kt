/*
 * String callback that shows the received message in the member center's error dialog.
 */
package tw.com.rensatix.petpark.ui.member

/**
 * 會員中心 error callback
 */
class MemberCenterMessageLambda3(private val fragment: MemberCenterFragment)
    : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message)
    }
}
