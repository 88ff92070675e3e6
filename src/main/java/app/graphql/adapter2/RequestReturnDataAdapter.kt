/*
 * Handles the top-level data of the return request. Its requestReturn field is passed to
 * ReturnDataAdapter, which leads in turn to ReturnAdapter, ReturnItemAdapter and CustomerAdapter
 * for the nested return.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.Data
import app.layoutnames.RequestReturnData
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RequestReturnDataAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var requestReturn: RequestReturnData? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> requestReturn = ReturnDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // An empty object and a JSON null for requestReturn both yield Data(null).
        return Data(requestReturn)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        // The name written here must match RESPONSE_NAMES for the output to read back.
        writer.name("requestReturn")
        ReturnDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.requestReturn)
    }

    val RESPONSE_NAMES = listOf(
        "requestReturn"
    )
}
