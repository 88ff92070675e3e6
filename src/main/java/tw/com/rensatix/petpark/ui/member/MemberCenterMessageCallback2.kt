/*
 * Shows a received message string as an error dialog in the member center.
 */
package tw.com.rensatix.petpark.ui.member

class MemberCenterMessageCallback2(
    private val fragment: MemberCenterFragment
) : Function1<String, Unit> {

    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message)
    }
}
