/*
 * A wishlist with an optional id, item count and WishlistItemsV2 page.
 */
package app.layoutnames

data class WishlistSummary(
    val id: String?,
    val itemsCount: Int?,
    val itemsV2: WishlistItemsV2?
) {
    override fun toString(): String = "Wishlist(id=$id, items_count=$itemsCount, items_v2=$itemsV2)"
}
