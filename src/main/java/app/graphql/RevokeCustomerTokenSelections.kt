/*
 * Describes the revokeCustomerToken mutation response: a nullable revokeCustomerToken field,
 * taking no arguments, whose only subfield is the notNull boolean result.
 */
package app.graphql


import com.apollographql.apollo3.api.*
import app.graphql.compiledField as Field
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tw.com.rensatix.petpark.type.GraphQLBoolean
import tw.com.rensatix.petpark.type.RevokeCustomerTokenOutput

object RevokeCustomerTokenSelections {
    /**
     * Declared before revokeCustomerTokenFields so it is already set when that list nests it.
     */
    val revokeTokenFields = listOf(
        Field(name = "result", type = GraphQLBoolean.type.notNull(), selections = emptyList<CompiledSelection>())
    )

    val revokeCustomerTokenFields = listOf(
        Field(
            name = "revokeCustomerToken",
            type = RevokeCustomerTokenOutput.type,
            condition = emptyList(),
            arguments = emptyList(),
            selections = revokeTokenFields
        )
    )
}
