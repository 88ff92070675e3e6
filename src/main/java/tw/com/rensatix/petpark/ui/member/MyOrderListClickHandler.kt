/*
 * Shows the given error message in the order list fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.member


class MyOrderListClickHandler(
    private val fragment: MyOrderListFragment,
) : Function1<String, Unit> {
    override fun invoke(errorMessage: String) {
        fragment.showErrorDialog(content = errorMessage)
    }
}
