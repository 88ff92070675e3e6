/*
 * Converts a wishlist (an id, an item count and an items page) between JSON and Wishlist2, for the
 * wishlist field of AddProductsPayloadAdapter. Every field is optional. The items page goes to
 * WishlistItemsAdapter, which sends each entry on to WishlistItemAdapter, so one call here decodes
 * the whole nested wishlist.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.ItemsList
import app.layoutnames.Wishlist2

object WishlistV2Adapter : Adapter<Wishlist2> {
    val RESPONSE_NAMES = listOf("id", "items_count", "items_v2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Wishlist2 {
        var id: String? = null
        var itemsCount: Int? = null
        var itemsV2: ItemsList? = null

        // Index of the next field in RESPONSE_NAMES; anything else ends the object
        while (true) {
            // These are the same three names as in WishlistSummaryAdapter, but here index 2
            // decodes into ItemsList.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> itemsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets items_v2 be JSON null. When it is present, WishlistItemsAdapter
                // requires its items array.
                2 -> itemsV2 = WishlistItemsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Missing fields stay null, so {} decodes to a Wishlist2 with all three fields null.
        return Wishlist2(
            id = id,
            itemsCount = itemsCount,
            itemsV2 = itemsV2
        )
    }

    /**
     * The caller's obj() wrapper provides the surrounding object; this method emits only the three
     * name/value pairs.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Wishlist2) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("items_count")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.itemsCount)
        writer.name("items_v2")
        WishlistItemsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.itemsV2)
    }
}
