/*
 * Applies a coupon choice: with a selection it shows the coupon name, realigns the text and
 * reloads the cart; without one it does nothing.
 */
package tw.com.rensatix.petpark.ui.cart

class CouponSelectionHandler(
    private val fragment: MyCartFragment
) : (Boolean, String) -> Unit {
    override fun invoke(hasSelection: Boolean, couponName: String) {
        if (hasSelection) {
            fragment.binding.couponTv.text = couponName
            fragment.updateCouponGravity()
            fragment.loadCart(false)
        }
    }
}
