/*
 * Holds a page of wish list items. Equality and hashing delegate to the list, so item order
 * matters.
 */
package app.layoutnames

class WishlistItemsV2(
  items: ArrayList<WishlistItem>
) {
  /**
 * A list of wish list items
 *
 */
  val items: List<WishlistItem> = items

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WishlistItemsV2) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    return items.hashCode()
  }

  override fun toString(): String {
    return "Items_v2(items=$items)"
  }
}
