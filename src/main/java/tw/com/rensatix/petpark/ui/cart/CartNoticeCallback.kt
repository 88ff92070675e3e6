/*
 * Passes the received notice text to the fragment's error dialog as content.
 */
package tw.com.rensatix.petpark.ui.cart

class CartNoticeCallback(
    private val fragment: MyCartFragment
) : (String) -> Unit {
    override fun invoke(notice: String) {
        fragment.showErrorDialog(content = notice)
    }
}
