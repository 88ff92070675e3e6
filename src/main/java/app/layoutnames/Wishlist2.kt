package app.layoutnames

/**
 * Wish List model object with items
 *
 */
class Wishlist2(
  val id: String?,
  /**
 * Number of items in the Wish List
 *
 */
  val itemsCount: Int?,
  /**
 * An array of items in the customer s Wish List
 *
 */
  val itemsV2: ItemsList?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Wishlist2) return false
    if (id != other.id) return false
    if (itemsCount != other.itemsCount) return false
    if (itemsV2 != other.itemsV2) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id?.hashCode() ?: 0
    result = 31 * result + (itemsCount?.hashCode() ?: 0)
    // Hashes the items list inside itemsV2 rather than itemsV2 itself. A null itemsV2 or null
    // items hashes as 0.
    result = 31 * result + (itemsV2?.items?.hashCode() ?: 0)
    return result
  }

  override fun toString() = "Wishlist(id=$id, items_count=$itemsCount, items_v2=$itemsV2)"
}
