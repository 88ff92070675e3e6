package app.graphql2

import app.graphql.adapter.FindBalanceAdapter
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
import app.query2.BalanceQueries
import app.query3.QueryType

/**
 * Query for balances, with a filter and paging that is fixed at construction.
 */
class FindBalanceQuery(
    filter: m0_2) : p0_2 {

    /**
     * Every request starts at offset 0 and asks for at most 100 rows; callers cannot page further.
     */
    private val offset: Int = 0
    private val limit: Int = 100
    val filter: n0_2 = filter

    override fun name(): String {
        return "FindBalance"
    }
    
    override fun d(): String {
        // offset and limit are non-null Int variables, so b() must always write them.
        return "query FindBalance(${'$'}offset: Int!, ${'$'}limit: Int!, ${'$'}filter: [FindFilter!]) { findBalance(offset: ${'$'}offset, limit: ${'$'}limit, filters: ${'$'}filter) { body { item amount } } }"
    }

    override fun id() = "31b144d98aa42cfbf012af46120313ef22a35e2bcce86a884d3982a67c079dbe"
    
    override fun toString(): String {
        return "FindBalanceQuery(offset=$offset, limit=$limit, filter=$filter)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FindBalanceQuery) return false
        // offset and limit are the same constants in every instance, so comparing filter alone
        // stays consistent with hashCode.
        if (this.filter != other.filter) return false
        return true
    }

    override fun hashCode(): Int {
        var result = offset.hashCode()
        result = 31 * result + limit.hashCode()
        result = 31 * result + filter.hashCode()
        return result
    }

    override fun a(): k_2 {
        return k_2(
            "data",
            QueryType.type,
            null,
            emptyList(),
            emptyList(),
            BalanceQueries.root
        )
    }

    override fun b(
        writer: g,
        customScalarAdapters: t_2) {
        writer.apply {
            // offset and limit are always sent; filter follows only when present.
            i0("offset")
            f3.b.toJson(this, customScalarAdapters, offset)
            i0("limit")
            f3.b.toJson(this, customScalarAdapters, limit)
            // Written only when filter is an m0_2; otherwise the key is omitted.
            if (filter is m0_2) {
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

    override fun c(): b_2 {
        return FindBalanceAdapter.c(false)
    }
}
