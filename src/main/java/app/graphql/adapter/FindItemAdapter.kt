/*
 * Reads the "findItem" key into FindItemData as a nullable list of nullable wrappers. Each wrapper
 * is decoded by ProductBodyAdapter, which reads its "body" through ProductAdapter into a name and
 * price. toJson mirrors this chain, so the written shape matches the shape read.
 */
package app.graphql.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.FindItemData
import app.graphql2.FindItemWrapper
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FindItemAdapter: Adapter<FindItemData> {

    val RESPONSE_NAMES = listOf("findItem")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindItemData {
        // items keeps the value null when "findItem" is missing, and it is an empty list when the
        // JSON array is empty. If the key repeats, only the last array read survives.
        var items: List<FindItemWrapper?>? = null
        while (true){
            when(reader.selectName(RESPONSE_NAMES)){
                0 -> items = ProductBodyAdapter.obj(false).nullable()
                    .list()
                    .nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        @Suppress("UNCHECKED_CAST")
        return FindItemData(
            items as List<app.graphql2.FindItemWrapper>?
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FindItemData
    ) {
        // Writes only the "findItem" pair. The braces of the enclosing object are the caller's
        // responsibility, and a null items list is written as JSON null.
        writer.name("findItem")
        ProductBodyAdapter.obj(false).nullable()
            .list()
            .nullable().toJson(writer, customScalarAdapters, value.items)
    }

}
