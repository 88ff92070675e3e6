package app.graphql

import app.adapters.Field
import app.adapters.Types
import app.bridge2.CommonHelpers
import tw.com.rensatix.petpark.type.GraphQLBoolean
import tw.com.rensatix.petpark.type.RevokeCustomerTokenOutput

object RevokeCustomerTokenSelections {
    val revokeTokenFields = listOf(
        Field(name = "result", type = Types.notNull(GraphQLBoolean.type), selections = emptyList<app.adapters.CompiledSelection>())
    )

    /**
     * The revokeCustomerToken output may be null, but when it is present its result flag is
     * required.
     */
    val revokeCustomerTokenFields = listOf(
        Field(
            name = "revokeCustomerToken",
            type = RevokeCustomerTokenOutput.type,
            condition = emptyList(),
            arguments = CommonHelpers.emptyListChecked("selections", revokeTokenFields),
            selections = revokeTokenFields
        )
    )
}
