/*
 * Shows the given error message in the bar code fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.member


class MemberBarCodeClickHandler(
    private val fragment: MemberBarCodeFragment,
) : Function1<String, Unit> {
    override fun invoke(errorMessage: String) {
        fragment.showErrorDialog(content = errorMessage)
    }
}
