package app.graphql


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tw.com.rensatix.petpark.type.GraphQLBoolean
import tw.com.rensatix.petpark.type.RevokeCustomerTokenOutput

object RevokeCustomerTokenSelections {
    val revokeTokenFields = listOf(
        CompiledField.Builder("result", GraphQLBoolean.type.notNull()).build()
    )

    /**
     * The revokeCustomerToken output may be null, but when it is present its result flag is
     * required.
     */
    val revokeCustomerTokenFields = listOf(
        CompiledField.Builder("revokeCustomerToken", RevokeCustomerTokenOutput.type).selections(revokeTokenFields).build()
    )
}
