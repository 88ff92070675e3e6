/*
 * Shows the given error message in the collection fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.member


class MyCollectionMessageHandler(
    private val fragment: MyCollectionFragment,
) : Function1<String, Unit> {
    override fun invoke(errorMessage: String) {
        fragment.showErrorDialog(content = errorMessage)
    }
}
