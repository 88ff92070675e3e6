/*
 * On a result message, releases one pending request on the fragment, then passes the message to
 * checkSuccessOrFail with ShowCartTextMessage as its display and a flag that is true only when the
 * cart type is 1.
 */
package tw.com.rensatix.petpark.ui.cart

class ApplyCartCouponWithCheck(
    private val fragment: MyCartFragment
) : (String) -> Unit {

    override fun invoke(msg: String) {
        fragment.decrementRequestCount()

        fragment.cartViewModel.checkSuccessOrFail(
            msg,
            ShowCartTextMessage(fragment),
            fragment.cartViewModel.currentCartType.value == 1
        )
    }
}
