/*
 * One page of full wishlist items; toString labels it "Items_v2".
 */
package app.layoutnames

data class WishlistItemsPage(
    val items: List<WishlistItem2>
) {
    override fun toString(): String = "Items_v2(items=$items)"
}
