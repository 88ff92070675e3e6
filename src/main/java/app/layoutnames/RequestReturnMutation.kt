package app.layoutnames

import adapter.FlaggedAdapter
import app.adapters.AdapterContext
import app.adapters.Field
import app.adapters.GraphQlMutation
import app.adapters.ScalarAdapters
import app.graphql.ReturnSelections
import app.graphql.adapter2.RequestReturnDataAdapter
import json.JsonWriter
import tw.com.rensatix.petpark.type.Mutation
import tw.com.rensatix.petpark.type.RequestReturnInput
import tw.com.rensatix.petpark.type.adapter.RequestReturnInput_InputAdapter

data class RequestReturnMutation(
    val input: RequestReturnInput
) : GraphQlMutation {
    override fun rootField(): Field {
        val type = Mutation.type
        val selections = ReturnSelections.requestReturnFields
        return Field(
            "data",
            type,
            null,
            emptyList(),
            emptyList(),
            selections
        )
    }

    override val adapter: FlaggedAdapter
        get() = ScalarAdapters.wrapWithFlag(RequestReturnDataAdapter, false)

    override val document: String
        get() = "mutation RequestReturn(\$input: RequestReturnInput!) { requestReturn(input: \$input) { return { uid items { uid status request_quantity quantity custom_attributes { label uid value } order_item { id eligible_for_return product_sku product_sku product_type quantity_returned status } } number status comments { uid author_name text created_at } customer { firstname lastname email } } } }"

    override fun id() = "c6f73a68a7c523e30001899a8c7eb387c7667ec1912769fd4627ae42b6f5013b"

    override fun name() = "RequestReturn"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: AdapterContext) {
        // This field name must match the $input variable declared in the document, or the mutation
        // receives no input.
        writer.i0("input");
        // The value is written straight after its name so the two form a single JSON entry.
        ScalarAdapters.wrapWithFlag<RequestReturnInput>(RequestReturnInput_InputAdapter, false).toJson(
            writer, customScalarAdapters, this@RequestReturnMutation.input
        );
    }
}
