/*
 * One page of wishlist item summaries; toString labels it "Items_v2".
 */
package app.layoutnames

data class WishlistItemsPageDetail(
    val items: List<WishlistItemSummary>
) {
    override fun toString(): String = "Items_v2(items=$items)"
}
