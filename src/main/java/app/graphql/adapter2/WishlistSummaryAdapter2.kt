/*
 * Reads a wishlist object with optional "id" and "items_v2" into WishlistWithItems. The item page
 * is delegated to WishlistItemsAdapter2. Neither field is asserted, so {} leaves both properties
 * null. toJson always writes both keys, using null where a value is missing.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.WishlistItemsPage
import app.layoutnames.WishlistWithItems
object WishlistSummaryAdapter2 : Adapter<WishlistWithItems> {
    val responseNames: List<String> =
        listOf("id", "items_v2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WishlistWithItems {
        var _id: String? = null
        var _itemsV2: WishlistItemsPage? = null

        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() passes a JSON null items_v2 through as null before
                // WishlistItemsAdapter2 reads anything. A non-null value is read as a nested
                // object through obj(false).
                1 -> _itemsV2 =
                        WishlistItemsAdapter2.obj(false)
                            .nullable()
                            .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        val id = _id
        val itemsV2 = _itemsV2
        return WishlistWithItems(
            id = id, itemsV2 = itemsV2
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishlistWithItems) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("items_v2")
        WishlistItemsAdapter2.obj(false)
            .nullable()
            .toJson(writer, customScalarAdapters, value.itemsV2)
    }
}
