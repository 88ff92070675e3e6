/*
 * Shows the message in an error dialog and does not decrement the request count.
 */
package tw.com.rensatix.petpark.ui.cart


class ShowCartNoticeMessage(
    private val fragment: MyCartFragment
) : (String) -> Unit {

    override fun invoke(msg: String) {
        fragment.showErrorDialog(content = msg)
    }
}
