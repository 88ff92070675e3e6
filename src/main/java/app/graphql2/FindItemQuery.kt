package app.graphql2

import app.graphql.adapter.FindItemAdapter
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
import app.query2.ItemQueries
import app.query3.QueryType

/**
 * Query for item name and price, filtered only by the filter list.
 */
class FindItemQuery(
    filter: m0_2) : p0_2 {

    val filter: n0_2 = filter

    override fun name(): String {
        return "FindItem"
    }
    
    override fun d() =
        "query FindItem(${'$'}filter: [FindFilter!]) { findItem(filters: ${'$'}filter) { body { name price } } }"
    
    override fun id() = "e09732cd70fa6ad60710343f5781c937004c4d132868a8b718d40dd6fb52688a"
    
    override fun toString(): String {
        return "FindItemQuery(filter=$filter)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FindItemQuery) return false
        // filter is the only state, so equality and hashCode rest on it alone.
        if (this.filter != other.filter) return false
        return true
    }

    override fun hashCode(): Int {
        var hashCode = filter.hashCode()
        return hashCode
    }

    override fun c(): b_2 {
        return FindItemAdapter
            .c(false)
    }

    /**
     * Response root: a field named "data" of the query type, selecting findItemField.
     */
    override fun a(): k_2 {
        return k_2(
            "data",
            QueryType.type,
            null,
            emptyList(),
            emptyList(),
            ItemQueries.findItemField
        )
    }

    override fun b(
        writer: g,
        customScalarAdapters: t_2
    ) {
        writer.apply {

        // The filter variable is written only when filter is an m0_2, with its key before its
        // value.
        if (filter is m0_2) {
            i0("filter")
            // object adapter wrapped as list, nullable and present
            FindFilterInputAdapter
                .c(false)
                .a()
                .b()
                .d()
                .y(this, customScalarAdapters, filter)
        }
        }
    }

}
