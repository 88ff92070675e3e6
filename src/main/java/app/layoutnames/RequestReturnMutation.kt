/*
 * Apollo mutation that submits a RequestReturnInput and parses the returned return record.
 * rootField and adapter supply the selection tree and the response parser. document holds the
 * operation text sent to the server, and serializeVariables writes its single input variable.
 */
package app.layoutnames


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.ReturnSelections
import app.graphql.adapter2.RequestReturnDataAdapter
import tw.com.rensatix.petpark.type.RequestReturnInput
import tw.com.rensatix.petpark.type.adapter.RequestReturnInput_InputAdapter

data class RequestReturnMutation(
    val input: RequestReturnInput
) : Mutation<Data> {
    override fun rootField(): CompiledField {
        val type = tw.com.rensatix.petpark.type.Mutation.type
        val selections = ReturnSelections.requestReturnFields
        // The root field is named data and typed as the schema's Mutation type, with the
        // requestReturn selections nested beneath it.
        return CompiledField.Builder("data", type).selections(selections).build()
    }

    override fun adapter(): Adapter<Data> = RequestReturnDataAdapter.obj(false)

    override fun document(): String = "mutation RequestReturn(\$input: RequestReturnInput!) { requestReturn(input: \$input) { return { uid items { uid status request_quantity quantity custom_attributes { label uid value } order_item { id eligible_for_return product_sku product_sku product_type quantity_returned status } } number status comments { uid author_name text created_at } customer { firstname lastname email } } } }"

    override fun id() = "c6f73a68a7c523e30001899a8c7eb387c7667ec1912769fd4627ae42b6f5013b"

    override fun name() = "RequestReturn"

    /**
     * Writes the variable name first and then its value through the input adapter, matching $input
     * in the document text.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input");
        RequestReturnInput_InputAdapter.obj(false).toJson(
            writer, customScalarAdapters, this@RequestReturnMutation.input
        );
    }
}
