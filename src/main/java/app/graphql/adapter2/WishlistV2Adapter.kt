package app.graphql.adapter2

import app.layoutnames.ItemsList
import app.layoutnames.Wishlist2

/**
 * The fields are optional as in WishlistSummaryAdapter, but items_v2 is parsed with
 * WishlistItemsAdapter into ItemsList. An empty response yields a Wishlist2 of nulls.
 */
object WishlistV2Adapter : f3.a_2<Wishlist2> {
    val RESPONSE_NAMES = listOf("id", "items_count", "items_v2")

    override fun fromJson(reader: i3.f_2, customScalarAdapters: f3.t_2): Wishlist2 {
        var id: String? = null
        var itemsCount: Int? = null
        var itemsV2: ItemsList? = null

        // Index of the next field in RESPONSE_NAMES; anything else ends the object
        while (true) {
            when (reader.a0(RESPONSE_NAMES)) {
                0 -> id = f3.c_2.f.fromJson(reader, customScalarAdapters)
                1 -> itemsCount = f3.c_2.h.fromJson(reader, customScalarAdapters)
                // A present items_v2 still requires its items list, so a missing list fails here
                // even though items_v2 itself is optional.
                2 -> itemsV2 = f3.c_2.b(f3.c_2.c(WishlistItemsAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Wishlist2(
            id = id,
            itemsCount = itemsCount,
            itemsV2 = itemsV2
        )
    }

    override fun toJson(writer: i3.g, customScalarAdapters: f3.t_2, value: Wishlist2) {
        writer.i0("id")
        f3.c_2.f.toJson(writer, customScalarAdapters, value.id)
        writer.i0("items_count")
        f3.c_2.h.toJson(writer, customScalarAdapters, value.itemsCount)
        writer.i0("items_v2")
        f3.c_2.b(f3.c_2.c(WishlistItemsAdapter, false)).toJson(writer, customScalarAdapters, value.itemsV2)
    }
}
