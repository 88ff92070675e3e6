package tw.com.rensatix.petpark.ui.cart.viewmodel

import com.emarsys.Emarsys
import tw.com.rensatix.petpark.data.CartItem

/**
 * Stateless singleton that passes the loaded cart to Emarsys predict tracking.
 */
internal object TrackCartCallback : (List<CartItem>) -> Unit {

    override fun invoke(cart: List<CartItem>) {
        Emarsys.predict.trackCart(cart)
    }
}
