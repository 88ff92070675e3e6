/*
 * Top-level data adapter for the revoke-token mutation. "revokeCustomerToken" is parsed by
 * RevokeResultAdapter into a MemberStatus and wrapped in RevokeCustomerTokenData. A null or
 * missing payload gives revokeCustomerToken = null, so callers must check for null before reading
 * result.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.RevokeCustomerTokenData
object RevokeCustomerTokenMutationAdapter : Adapter<RevokeCustomerTokenData> {
    val responseNames: List<String> =
        listOf("revokeCustomerToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RevokeCustomerTokenData {
        var _revokeCustomerToken: app.layoutnames.MemberStatus? = null

        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> _revokeCustomerToken =
                        RevokeResultAdapter.obj(false)
                            .nullable()
                            .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        val revokeCustomerToken = _revokeCustomerToken
        return RevokeCustomerTokenData(
           revokeCustomerToken = revokeCustomerToken
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RevokeCustomerTokenData) {
        writer.name("revokeCustomerToken")
        // Mirrors fromJson: a null value becomes JSON null, and anything else becomes an object
        // holding "result".
        RevokeResultAdapter.obj(false)
            .nullable()
            .toJson(writer, customScalarAdapters, value.revokeCustomerToken)
    }
}
