/*
 * Converts a wishlist summary (an id, an item count and a page of items) to WishlistDetail and
 * back. All three fields are optional, so a partial or empty object still decodes. The items page
 * is handed to WishlistItemsAdapter3 through obj and nullable wrappers, and
 * WishlistMutationPayloadAdapter uses this adapter for its wishlist field.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.WishlistDetail
import app.layoutnames.WishlistItemsPageDetail

object WishlistSummaryAdapter : Adapter<WishlistDetail> {
    val RESPONSE_NAMES = listOf("id", "items_count", "items_v2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WishlistDetail {
        var id: String? = null
        var itemsCount: Int? = null
        var itemsV2: WishlistItemsPageDetail? = null

        // Index of the next field in RESPONSE_NAMES; anything else ends the object
        while (true) {
            // For example, {"items_count": 3} sets itemsCount to 3 and leaves id and itemsV2 null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // NullableIntAdapter accepts JSON null as well as a number.
                1 -> itemsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> itemsV2 = WishlistItemsAdapter3.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // There is no !! here: every field may stay null.
        return WishlistDetail(
            id = id,
            itemsCount = itemsCount,
            itemsV2 = itemsV2
        )
    }

    /**
     * All three names are written in RESPONSE_NAMES order, with JSON null for missing values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishlistDetail) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("items_count")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.itemsCount)
        writer.name("items_v2")
        WishlistItemsAdapter3.obj(false).nullable().toJson(writer, customScalarAdapters, value.itemsV2)
    }
}
