/*
 * Converts between CallData and a JSON object whose only key read or written is "call", a nullable
 * string. toJson writes just that name/value pair, so the caller has to supply the object's
 * opening and closing braces.
 */
package app.graphql.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.CallData
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter

object CallAdapter: Adapter<CallData> {

    val RESPONSE_NAMES = listOf("call")

    /**
     * The call field stays null when the key is absent. If the key appears twice, the later value
     * replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CallData {
        var call: String? = null
        while(true){
            // Only index 0 is handled. Any other result from selectName means the reader has no
            // further listed key, so the loop stops and the object is built.
            when(reader.selectName(RESPONSE_NAMES)){
                0 -> call = NullableStringAdapter
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CallData(call)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CallData
    ) {
        writer.name("call")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.call)
    }

}
