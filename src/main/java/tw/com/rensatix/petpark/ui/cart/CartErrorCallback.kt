/*
 * Shows an alert, passing the status code as the image argument, then calls loadCart(false).
 */
package tw.com.rensatix.petpark.ui.cart

class CartErrorCallback(
    private val fragment: MyCartFragment
) : (String, Int) -> Unit {
    override fun invoke(msg: String, statusCode: Int) {
        fragment.showAlertDialog(imgResId = statusCode, content = msg)
        fragment.loadCart(false)
    }
}
