/*
 * Used by ApplyCartCouponWithCheck as the display. It shows the message in an error dialog.
 */
package tw.com.rensatix.petpark.ui.cart


class ShowCartTextMessage(
    private val fragment: MyCartFragment
) : (String) -> Unit {

    override fun invoke(msg: String) {
        fragment.showErrorDialog(content = msg)
    }
}
