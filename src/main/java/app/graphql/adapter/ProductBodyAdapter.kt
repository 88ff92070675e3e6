/*
 * Unwraps an object whose listed key is "body" into FindItemWrapper, reading the nested name/price
 * object through ProductAdapter wrapped in obj(false) and nullable(). FindItemAdapter uses this
 * adapter for each element of its "findItem" list.
 */
package app.graphql.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.FindItemWrapper
import app.graphql2.ItemBody
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProductBodyAdapter: Adapter<FindItemWrapper> {

    val RESPONSE_NAMES = listOf("body")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FindItemWrapper {
        var body: ItemBody? = null

        // The method returns from inside the loop once selectName finds no further listed key. A
        // missing "body" leaves the wrapper's body null, and a JSON null body gives the same
        // result.
        while (true){
            when(reader.selectName(RESPONSE_NAMES)){
                0 -> body = ProductAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> return FindItemWrapper(body)
            }
        }

    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FindItemWrapper
    ) {
        // Writes just the "body" pair, and obj(false) emits the nested braces whenever the body is
        // non-null.
        writer.name("body")
        ProductAdapter.obj(false)
            .nullable()
            .toJson(writer, customScalarAdapters, value.body)
    }

}
