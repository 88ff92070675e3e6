/*
 * Shows each message string in the fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.find

class ShowMessageLambda(
    val fragment: FindProductFragment,
): Function1<String, Unit> {
    override fun invoke(msg: String) {
        fragment.showErrorDialog(
            content = msg
        )
    }
}
