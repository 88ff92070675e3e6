/*
 * Sets the product detail screen's wishlist icon after a toggle. When the product was added, it
 * also sends an Emarsys add_to_wishlist event with the site and SKU and shows a confirmation
 * alert.
 */
package tw.com.rensatix.petpark.ui.product

import com.emarsys.Emarsys
import tw.com.rensatix.petpark.R

class WishlistToggleAction(
    private val fragment: ProductDetailFragment,
) : (Boolean) -> Unit {
    override fun invoke(isAdded: Boolean) {
        val imageResId = if (isAdded) {
            Emarsys.trackCustomEvent(
                "add_to_wishlist", mutableMapOf<String, String>().apply {
                    put("site", if (fragment.navArgs.fromOnlineShopping) "shop線上購" else "fastbuy寵速配")
                    // A product with no loaded value or a null SKU sends an empty item string.
                    put("item", fragment.viewModel.product.value?.sku ?: "")
                }
            )
            val msg = fragment.resources.getString(R.string.product_added_to_favorites)
            fragment.showAlertDialog(R.drawable.ic_heart_with_orange_circle_, msg)

            R.drawable.ic_favorite_selected_
        } else {
            R.drawable.ic_favorites
        }
        fragment.binding.collectionIv.setImageResource(imageResId)
    }
}
