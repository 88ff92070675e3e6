package app.graphql2

import app.graphql.adapter.FindPosMemberAdapter
import e7.b_2
import app.adapters.a
import app.adapters.b
import app.adapters.c
import app.adapters.d
import app.adapters.k_2
import app.adapters.m0_2
import app.adapters.n0_2
import app.adapters.p0_2
import app.adapters.t_2
import i3.g
import inputadapter.FindFilterInputAdapter
import app.query2.MemberSelections
import app.query3.QueryType

/**
 * Query whose only variable is the filter list; the requested body fields are fixed in d().
 */
class FindPosmemberQuery(
    filter: m0_2) : p0_2 {

    val filter: n0_2 = filter

    override fun name(): String = "FindPosmember"

    /**
     * ${'$'} puts a literal dollar sign in the text, since a bare $filter would be read as a
     * Kotlin template.
     */
    override fun d() =
        "query FindPosmember(${'$'}filter: [FindFilter!]) { findPosmember(filters: ${'$'}filter) { body { memberClass memberStartAt memberEndAt consumerlifeTotal goldLevelupSaleTotal blackLevelupSaleTotal goldHoldSaleTotal blackHoldSaleTotal } } }"

    /**
     * Fixed operation id; keep it in step with the query text in d().
     */
    override fun id() = "3cedf38ccb99cb161d57aa010e022006352aaf7e7c7e4a8a33c009ee94bd7ead"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FindPosmemberQuery) return false
        // filter is the only state, so equality and hashCode both depend on it alone.
        if (this.filter != other.filter) return false
        return true
    }

    override fun hashCode(): Int {
        var hashCode = filter.hashCode()
        return hashCode
    }

    override fun toString(): String = "FindPosmemberQuery(filter=$filter)"

    override fun c(): b_2 = FindPosMemberAdapter
        .c(false)

    /**
     * Response root: a field named "data" of the query type, with findPosmemberQuery as its
     * selections.
     */
    override fun a(): k_2
    = k_2(
        "data",
        QueryType.type,
        null,
        emptyList(),
        emptyList(),
        MemberSelections.findPosmemberQuery
    )

    override fun b(
        writer: g,
        customScalarAdapters: t_2
    ) { writer.apply {
        // The filter variable is written only when filter is an m0_2; otherwise it is left out of
        // the variables.
        if (filter is m0_2) {
            // Each key is written before its value.
            i0("filter")
            // object adapter wrapped as list, nullable and present
            FindFilterInputAdapter.c(false)
                .a()
                .b()
                .d()
                .y(this, customScalarAdapters, filter)
        }
    }

    }

}
