package tw.com.rensatix.petpark.ui.cart

import com.emarsys.Emarsys
import tw.com.rensatix.petpark.data.CartItemForEmarsys

// paramType 0 reports the cart to Emarsys Predict; any other value ignores its argument
class CartTrackingLambda(
    private val paramType: Int,
) : (Any?) -> Unit {
    /**
     * Shared instances. cartTracker is passed to loadCategoryTree after a row is removed.
     */
    companion object {
        @JvmField val cartTracker = CartTrackingLambda(paramType = 0)
        @JvmField val noOpTracker = CartTrackingLambda(paramType = 1)
    }
    override fun invoke(cartItems: Any?) {
        when (paramType) {
            // Unchecked cast, so a non-list argument throws ClassCastException.
            0 -> Emarsys.getPredict().trackCart(cartItems as List<CartItemForEmarsys>)
            else -> Unit
        }
    }
}
