/*
 * Reads and writes the object inside requestReturn. Its one field has the JSON name return, is
 * stored in returnData, and is converted by ReturnAdapter.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.ProductReturn
import app.layoutnames.RequestReturnData
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ReturnDataAdapter : Adapter<RequestReturnData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestReturnData {
        var returnData: ProductReturn? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> returnData = ReturnAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing or null return field gives RequestReturnData(null) instead of throwing.
        return RequestReturnData(returnData)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestReturnData) {
        // The JSON name is return, not the property name returnData, so that fromJson can read
        // this output back.
        writer.name("return")
        ReturnAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.returnData)
    }

    val RESPONSE_NAMES = listOf(
        "return"
    )
}
