/*
 * Maps a wishlist object with "id", "items_count" and "items_v2" into WishlistSummary. All three
 * fields are optional. The scalars use nullable adapters, and the item list goes through
 * CartItemsListAdapter wrapped in nullable(). A missing or null field therefore leaves that
 * property null, and toJson writes all three keys every time.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.WishlistItemsV2
import app.layoutnames.WishlistSummary
object WishlistAdapter : Adapter<WishlistSummary> {
    val responseNames: List<String> =
        listOf("id", "items_count", "items_v2",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WishlistSummary {
        var _id: String? = null
        var _itemsCount: Int? = null
        var _itemsV2: WishlistItemsV2? = null

        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // items_count is stored exactly as sent and is never compared with the parsed
                // items. For example, a count of 5 alongside two entries in items_v2 stays 5.
                1 -> _itemsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> _itemsV2 = CartItemsListAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        val id = _id
        val itemsCount = _itemsCount
        val itemsV2 = _itemsV2
        return WishlistSummary(
            id = id, itemsCount = itemsCount, itemsV2 = itemsV2
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishlistSummary) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("items_count")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.itemsCount)

        writer.name("items_v2")
        CartItemsListAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.itemsV2)
    }
}
