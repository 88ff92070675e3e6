/*
 * Reads the required "items" array of reviews into Reviews and writes the array back the same way.
 * Each element is parsed by ListItemInterfaceAdapter. Unlike CartItemsListAdapter, this adapter
 * keeps null elements in the list as null.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.Reviews
import app.layoutnames.ReviewItem
object ReviewItemsAdapter : Adapter<Reviews> {
    val responseNames: List<String> =
        listOf("items",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Reviews {
        var _items: List<ReviewItem?>? = null

        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> _items =
                        ListItemInterfaceAdapter.obj(true)
                            .nullable()
                            .list()
                            .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        val items = _items!!
        return Reviews(
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Reviews) {
        writer.name("items")
        ListItemInterfaceAdapter.obj(true)
            .nullable()
            .list()
            .toJson(writer, customScalarAdapters, value.items as List<app.layoutnames.ReviewItem?>)
    }
}
