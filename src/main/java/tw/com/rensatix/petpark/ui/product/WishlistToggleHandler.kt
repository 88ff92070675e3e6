/*
 * Updates the product detail wishlist icon after a toggle. On removal, it also sends an Emarsys
 * remove_from_wishlist event with the site and SKU.
 */
package tw.com.rensatix.petpark.ui.product

import com.emarsys.Emarsys
import java.util.LinkedHashMap

class WishlistToggleHandler(private val fragment: ProductDetailFragment) : Function1<Boolean, Unit> {
    override fun invoke(isRemove: Boolean) {
        if (isRemove) {
            val map: MutableMap<String, String> = LinkedHashMap()
            // The site label follows the online-shopping navigation flag.
            map["site"] = if (fragment.navArgs.fromOnlineShopping) "shop線上購" else "fastbuy寵速配"
            // If no product is loaded, the event is sent with an empty item.
            map["item"] = fragment.viewModel.product.value?.sku ?: ""
            Emarsys.trackCustomEvent("remove_from_wishlist", map)
            fragment.binding.collectionIv.setImageResource(2131231215)
        } else {
            fragment.binding.collectionIv.setImageResource(2131231216)
        }
    }
}
