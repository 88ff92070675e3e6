/*
 * Maps an object with the keys "name" (nullable string) and "price" (nullable int) to ItemBody,
 * and maps it back again. ProductBodyAdapter reaches this adapter through obj(false), which adds
 * the braces when reading and writing.
 */
package app.graphql.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.ItemBody
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

object ProductAdapter: Adapter<ItemBody> {

    /**
     * Index 0 is name and index 1 is price in the when below. Adding a key means appending a name
     * here and adding a branch with the matching index.
     */
    val RESPONSE_NAMES = listOf("name", "price")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemBody {
        var name: String? = null
        var price: Int? = null
        // ItemBody is returned as soon as selectName finds no further listed key. A missing
        // "price" therefore yields a null price rather than zero.
        while (true){
            when(reader.selectName(RESPONSE_NAMES)){
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> return ItemBody(
                    name, price
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ItemBody
    ) {
        // Both pairs are always emitted, and a null name or price is written as JSON null.
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("price")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)
    }

}
