/*
 * Reads the single boolean "result" of the revoke payload into MemberStatus and writes it back.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.MemberStatus
object RevokeResultAdapter : Adapter<MemberStatus> {
    val responseNames: List<String> =
        listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberStatus {
        var _result: Boolean? = null

        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> _result = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // "result" is required. For example, {} throws NullPointerException here, while {"result":
        // false} yields MemberStatus(result = false).
        val result = _result!!

        return MemberStatus(
            result = result
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemberStatus) {
        writer.name("result")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.result)
    }
}
