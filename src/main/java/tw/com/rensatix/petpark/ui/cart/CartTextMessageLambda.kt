/*
 * Shows the given text as the content of an error dialog on the cart fragment, the same as
 * CartErrorMessageLambda does.
 */
package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.base.BaseBindingFragment

/** (String) 直接以錯誤對話框顯示 */
class CartTextMessageLambda(
    private val fragment: MyCartFragment
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        fragment.showErrorDialog(content = text)
    }
}
