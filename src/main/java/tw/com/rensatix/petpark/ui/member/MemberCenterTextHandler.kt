/*
 * Shows each received text as the content of the fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.member

class MemberCenterTextHandler(private val fragment: MemberCenterFragment) :
    Function1<String, Unit> {
    override fun invoke(text: String) {
        fragment.showErrorDialog(content = text)
    }
}
