/*
 * Works the same as ApplyCartCouponWithCheck: it decrements the request count, then calls
 * checkSuccessOrFail. The only difference is that it passes ShowCartTextNotice as the display
 * callback.
 */
package tw.com.rensatix.petpark.ui.cart

class ApplyCartPromoCode(
    private val fragment: MyCartFragment
) : (String) -> Unit {

    override fun invoke(msg: String) {
        fragment.decrementRequestCount()

        fragment.cartViewModel.checkSuccessOrFail(
            msg,
            ShowCartTextNotice(fragment),
            fragment.cartViewModel.currentCartType.value == 1
        )
    }
}
