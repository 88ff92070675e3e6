/*
 * Carries a cart line's id, price and quantity as an Emarsys Predict CartItem.
 */
package tw.com.rensatix.petpark.data

import com.emarsys.predict.api.model.CartItem

data class CartItemForEmarsys(
    override val itemId: String,
    override val price: Double,
    override val quantity: Double,
) : CartItem
