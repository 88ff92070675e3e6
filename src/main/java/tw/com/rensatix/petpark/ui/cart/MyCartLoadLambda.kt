/*
 * Ignores its Int argument and reloads the cart. Only a non-null result reaches CartDetailHandler,
 * and messages go to ShowMessageCallback.
 */
package tw.com.rensatix.petpark.ui.cart

/** (Int) 回呼：載入購物車 */
class MyCartLoadLambda(
    private val fragment: MyCartFragment
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        fragment.cartViewModel.loadCart(
            { it?.let(CartDetailHandler(fragment)) },
            ShowMessageCallback(fragment),
            true
        )
    }
}
