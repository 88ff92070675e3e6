/*
 * A wishlist with an optional id, item count and page of item summaries.
 */
package app.layoutnames

data class WishlistDetail(
    val id: String?,
    val itemsCount: Int?,
    val itemsV2: WishlistItemsPageDetail?
) {
    override fun toString(): String = "Wishlist(id=$id, items_count=$itemsCount, items_v2=$itemsV2)"
}
