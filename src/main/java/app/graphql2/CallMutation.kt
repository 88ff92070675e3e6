/*
 * Builds the Apollo mutation that calls the server's call field with three string variables. Two
 * of them, table and name, are fixed in the class, so instances differ only by the caller's
 * argument. Apollo sends document() with the variables that serializeVariables writes, then
 * decodes the reply through CallAdapter into CallData. rootField links the mutation root type to
 * the selections in CallOperations.
 */
package app.graphql2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.CallAdapter
import app.query2.CallOperations
import app.query3.MutationType

class CallMutation(
    val argument: String
) : Mutation<CallData> {

    /**
     * These are constants, so every instance sends the same table and name.
     */
    private val table: String = "possale"
    private val name: String = "\u67e5\u8a62\u6703\u54e1\u7dda\u4e0b\u92b7\u552e\u55ae"

    override fun name(): String = "Call"

    override fun document() = "mutation Call(${'$'}table: String!, ${'$'}name: String!, ${'$'}argument: String!) { call(name: ${'$'}name, table: ${'$'}table, argument: ${'$'}argument) }"

    override fun id() = "8d281cb73e4c741760fba8f350ba5467606cf8b3c68ba551c109d12b312e344e"

    /**
     * Table and name never vary, so equals and hashCode both come down to argument.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallMutation) return false
        if (table != other.table) return false
        if (name != other.name) return false
        if (argument != other.argument) return false
        return true
    }

    override fun hashCode(): Int {
        var result = table.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + argument.hashCode()
        return result
    }

    override fun toString(): String = "CallMutation(table=$table, name=$name, argument=$argument)"

    override fun adapter(): Adapter<CallData> = CallAdapter
        .obj(false)

    override fun rootField(): CompiledField
        = CompiledField.Builder("data", MutationType.type).selections(CallOperations.callFields).build()

    /**
     * Writes the three keys in the order the document declares them. Each is a non-null string,
     * which matches the String! types.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) =
        writer.run {
            name("table")
            StringAdapter.toJson(writer, customScalarAdapters, table)

            name("name")
            StringAdapter.toJson(writer, customScalarAdapters, name)

            name("argument")

            StringAdapter.toJson(writer, customScalarAdapters, argument)
        }
    }
