/*
 * A wishlist with an optional id and an optional page of full items.
 */
package app.layoutnames

data class WishlistWithItems(
    val id: String?,
    val itemsV2: WishlistItemsPage?
) {
    override fun toString(): String = "Wishlist(id=$id, items_v2=$itemsV2)"
}
