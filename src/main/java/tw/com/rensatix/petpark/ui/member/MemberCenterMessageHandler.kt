/*
 * Forwards each message string to MemberCenterFragment, which shows it in an error dialog.
 */
package tw.com.rensatix.petpark.ui.member

class MemberCenterMessageHandler(private val fragment: MemberCenterFragment) :
    Function1<String, Unit> {
    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message)
    }
}
