/*
 * Shows each received message in the member center fragment's error dialog, as its content.
 */
package tw.com.rensatix.petpark.ui.member

class MemberCenterNoticeLambda(private val fragment: MemberCenterFragment) : kotlin.Function1<kotlin.String, kotlin.Unit> {
    override fun invoke(message: kotlin.String) {
        fragment.showErrorDialog(content = message)
    }
}
