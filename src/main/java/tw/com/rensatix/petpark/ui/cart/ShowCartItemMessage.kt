/*
 * Displays the message as error dialog content, with no change to the request count.
 */
package tw.com.rensatix.petpark.ui.cart


class ShowCartItemMessage(
    private val fragment: MyCartFragment
) : (String) -> Unit {

    override fun invoke(msg: String) {
        fragment.showErrorDialog(content = msg)
    }
}
