/*
 * Forwards each message string it receives to the member center fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.member

class MemberCenterMessageCallback(
    private val fragment: MemberCenterFragment
) : (String) -> Unit {
    override operator fun invoke(msg: String) {
        fragment.showErrorDialog(content = msg)
    }
}
