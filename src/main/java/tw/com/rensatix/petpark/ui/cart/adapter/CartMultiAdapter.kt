/*
 * Picks a row type for each cart item: items whose promo image_alt is null or empty get view type
 * 1, the rest type 2. Each type is drawn by the registered provider that declares it.
 */
package tw.com.rensatix.petpark.ui.cart.adapter

import app.cart.CartItemProvider
import app.cart.GiveawayAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import tw.com.rensatix.petpark.data.CartItem

class CartMultiAdapter : BaseProviderMultiAdapter<CartItem>() {

    init {
        addItemProvider(CartItemProvider())
        addItemProvider(GiveawayAdapter(1))
    }

    override fun getItemType(data: List<CartItem>, position: Int): Int {
        // 贈品有image_alt
        val imageAlt = data[position].extension_attributes?.amasty_promo?.image_alt
        return if (imageAlt.isNullOrEmpty()) 1 else 2
    }

}
