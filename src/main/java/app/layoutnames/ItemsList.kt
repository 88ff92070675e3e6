/*
 * Wraps a list of nullable cart items, and toString labels it Items_v2.
 */
package app.layoutnames

data class ItemsList(
    val items: List<CartItem2?>
) {
    override fun toString(): String = "Items_v2(items=$items)"
}
