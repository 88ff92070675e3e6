package app.graphql2

import app.graphql.adapter.CallAdapter
import e7.b_2
import app.adapters.c
import app.adapters.g0_2
import app.adapters.k_2
import app.adapters.t_2
import i3.g
import app.query2.CallOperations
import app.query3.MutationType

/**
 * Only argument varies between instances; table and name are the same for every call.
 */
class CallMutation(
    val argument: String
) : g0_2 {

    /**
     * Sent as the table variable, and passed as table: in call.
     */
    private val table: String = "possale"
    private val name: String = "\u67e5\u8a62\u6703\u54e1\u7dda\u4e0b\u92b7\u552e\u55ae"

    override fun name(): String = "Call"

    /**
     * Variables are declared as table, name, argument, and b() writes them in that order.
     */
    override fun d() = "mutation Call(${'$'}table: String!, ${'$'}name: String!, ${'$'}argument: String!) { call(name: ${'$'}name, table: ${'$'}table, argument: ${'$'}argument) }"

    override fun id() = "8d281cb73e4c741760fba8f350ba5467606cf8b3c68ba551c109d12b312e344e"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallMutation) return false
        // table and name are equal in every instance, so in practice argument alone decides
        // equality.
        if (table != other.table) return false
        if (name != other.name) return false
        if (argument != other.argument) return false
        return true
    }

    override fun hashCode(): Int {
        var result = table.hashCode()
        // Standard 31-multiplier combination: result = (31 * h(table) + h(name)) * 31 +
        // h(argument).
        result = 31 * result + name.hashCode()
        result = 31 * result + argument.hashCode()
        return result
    }

    override fun toString(): String = "CallMutation(table=$table, name=$name, argument=$argument)"

    override fun c(): b_2 = CallAdapter
        .c(false)

    /**
     * Response root: a field named "data" of the mutation type, selecting callFields.
     */
    override fun a(): k_2
        = k_2(
        "data",
    MutationType.type,
        null,
        emptyList(),
        emptyList(),
        CallOperations.callFields
    )

    override fun b(
        writer: g,
        customScalarAdapters: t_2
    ) =
        writer.run {
            // Each key is written before its value; all three are non-null strings.
            i0("table")
            f3.a.toJson(writer, customScalarAdapters, table)

            i0("name")
            f3.a.toJson(writer, customScalarAdapters, name)

            i0("argument")

            f3.a.toJson(writer, customScalarAdapters, argument)
        }
    }
