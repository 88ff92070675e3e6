package app.graphql.adapter2

import app.layoutnames.WishlistDetail
import app.layoutnames.WishlistItemsPageDetail

/**
 * Every field is optional. A response with none of id, items_count or items_v2 still yields a
 * WishlistDetail of nulls.
 */
object WishlistSummaryAdapter : f3.a_2<WishlistDetail> {
    /**
     * Index 0 to 2 in this list selects the when branch in fromJson. A new name needs a matching
     * branch, and toJson writes names in this same order.
     */
    val RESPONSE_NAMES = listOf("id", "items_count", "items_v2")

    override fun fromJson(reader: i3.f_2, customScalarAdapters: f3.t_2): WishlistDetail {
        var id: String? = null
        var itemsCount: Int? = null
        var itemsV2: WishlistItemsPageDetail? = null

        // Index of the next field in RESPONSE_NAMES; anything else ends the object
        while (true) {
            when (reader.a0(RESPONSE_NAMES)) {
                0 -> id = f3.c_2.f.fromJson(reader, customScalarAdapters)
                1 -> itemsCount = f3.c_2.h.fromJson(reader, customScalarAdapters)
                2 -> itemsV2 = f3.c_2.b(f3.c_2.c(WishlistItemsAdapter3, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return WishlistDetail(
            id = id,
            itemsCount = itemsCount,
            itemsV2 = itemsV2
        )
    }

    override fun toJson(writer: i3.g, customScalarAdapters: f3.t_2, value: WishlistDetail) {
        writer.i0("id")
        f3.c_2.f.toJson(writer, customScalarAdapters, value.id)
        writer.i0("items_count")
        f3.c_2.h.toJson(writer, customScalarAdapters, value.itemsCount)
        writer.i0("items_v2")
        f3.c_2.b(f3.c_2.c(WishlistItemsAdapter3, false)).toJson(writer, customScalarAdapters, value.itemsV2)
    }
}
