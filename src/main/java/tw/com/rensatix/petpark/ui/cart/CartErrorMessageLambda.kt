/*
 * Shows the received string as the content of an error dialog on the cart fragment.
 */
package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.base.BaseBindingFragment

/** (String) 錯誤訊息 */
class CartErrorMessageLambda(
    private val fragment: MyCartFragment
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.showErrorDialog(content = it)
    }
}
