package app.query2


import com.apollographql.apollo3.api.*
import app.graphql.compiledField as k_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.query3.StringSchemaType
// Compiled selection for the "call" field with its three variable arguments.
object CallOperations {

    /**
     * The string-typed call field selects nothing beneath it. Its entries argument, name and table
     * each repeat one string in both CompiledArgument and CompiledVariable.
     */
    val callFields = listOf(
        k_2(
            "call",
            StringSchemaType.stringType,
            null,
            emptyList(),
            listOf(
                CompiledArgument(
                    "argument",
                    CompiledVariable("argument")
                ),
                CompiledArgument(
                    "name",
                    CompiledVariable("name")
                ),
                CompiledArgument(
                    "table",
                    CompiledVariable("table")
                )
            ),
            emptyList()
        )
    )
}
