/*
 * Dismisses the fragment's wait dialog, then shows the received message in its error dialog.
 */
package tw.com.rensatix.petpark.ui.find

class SearchSubmitHandler(
    private val fragment: FindProductFragment
) : Function1<String, Unit> {

    override fun invoke(errorMessage: String) {
        fragment.dismissWaitDialog()
        fragment.showErrorDialog(content = errorMessage)
    }
}
