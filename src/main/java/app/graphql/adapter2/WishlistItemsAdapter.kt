package app.graphql.adapter2

import app.layoutnames.ItemsList
import app.layoutnames.CartItem2

/**
 * items is required. The list may hold null entries, but a missing list throws
 * NullPointerException.
 */
object WishlistItemsAdapter : f3.a_2<ItemsList> {
    val RESPONSE_NAMES = listOf("items")

    override fun fromJson(reader: i3.f_2, customScalarAdapters: f3.t_2): ItemsList {
        var items: List<CartItem2?>? = null

        // Index of the next field in RESPONSE_NAMES; anything else ends the object
        while (true) {
            when (reader.a0(RESPONSE_NAMES)) {
                // Each entry goes through WishlistItemAdapter, which itself requires id and
                // quantity.
                0 -> items = f3.c_2.a(f3.c_2.b(f3.c_2.c(WishlistItemAdapter, false))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ItemsList(
            items = items!!
        )
    }

    override fun toJson(writer: i3.g, customScalarAdapters: f3.t_2, value: ItemsList) {
        writer.i0("items")
        f3.c_2.a(f3.c_2.b(f3.c_2.c(WishlistItemAdapter, false))).L(writer, customScalarAdapters, value.items)
    }
}
