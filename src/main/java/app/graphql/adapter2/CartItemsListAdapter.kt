/*
 * Reads an object holding an "items" array of cart entries into WishlistItemsV2, and writes the
 * same shape back. Each element is parsed with CartItemAdapter. Elements may be JSON null while
 * the array is read, but those nulls are not kept in the result.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.WishlistItem
import app.layoutnames.WishlistItemsV2
object CartItemsListAdapter : Adapter<WishlistItemsV2> {
    val responseNames: List<String> =
        listOf("items",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WishlistItemsV2 {
        var _items: List<WishlistItem?>? = null

        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> _items =
                        CartItemAdapter.obj(false)
                            .nullable()
                            .list()
                            .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        val items = _items!!
        return WishlistItemsV2(
            items = ArrayList(items!!.filterNotNull())
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishlistItemsV2) {
        writer.name("items")
        CartItemAdapter.obj(false)
            .nullable()
            .list()
            .toJson(writer, customScalarAdapters, value.items)
    }
}
