/*
 * Sends a list of cart items to Emarsys Predict cart tracking; as a singleton object it holds no
 * state.
 */
package tw.com.rensatix.petpark.ui.cart.viewmodel

import com.emarsys.Emarsys
import tw.com.rensatix.petpark.data.CartItemForEmarsys

internal object TrackCartCallback : (List<CartItemForEmarsys>) -> Unit {

    override fun invoke(cart: List<CartItemForEmarsys>) {
        Emarsys.predict.trackCart(cart)
    }
}
