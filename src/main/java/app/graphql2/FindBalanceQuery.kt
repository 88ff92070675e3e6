/*
 * Builds the Apollo query that fetches balance entries under an optional list of filters. Each
 * entry has an item and an amount. Paging is fixed at offset 0 and limit 100, so every request
 * asks for the first 100 entries. serializeVariables writes offset, limit and then the filters.
 * FindBalanceAdapter turns the reply into FindBalanceData.
 */
package app.graphql2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.FindBalanceAdapter
import app.query3.FindFilter
import pelrenor.PelreNor
import app.query2.BalanceQueries
import app.query3.QueryType

@Suppress("UNCHECKED_CAST")
class FindBalanceQuery(
    filter: Optional.Present<List<FindFilter>?>) : Query<FindBalanceData> {

    /**
     * Every instance sends these paging values. equals compares only filter, while hashCode also
     * mixes in offset and limit. The two agree only as long as these values are the same for every
     * instance.
     */
    private val offset: Int = 0
    private val limit: Int = 100
    val filter: Optional<List<FindFilter>?> = filter

    override fun name(): String {
        return "FindBalance"
    }
    
    override fun document(): String {
        return "query FindBalance(${'$'}offset: Int!, ${'$'}limit: Int!, ${'$'}filter: [FindFilter!]) { findBalance(offset: ${'$'}offset, limit: ${'$'}limit, filters: ${'$'}filter) { body { item amount } } }"
    }

    override fun id() = "31b144d98aa42cfbf012af46120313ef22a35e2bcce86a884d3982a67c079dbe"
    
    override fun toString(): String {
        return "FindBalanceQuery(offset=$offset, limit=$limit, filter=$filter)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FindBalanceQuery) return false
        if (this.filter != other.filter) return false
        return true
    }

    override fun hashCode(): Int {
        var result = offset.hashCode()
        result = 31 * result + limit.hashCode()
        result = 31 * result + filter.hashCode()
        return result
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", QueryType.type).selections(BalanceQueries.findBalanceField).build()
    }

    /**
     * Offset and limit are written as non-null ints, giving {"offset":0,"limit":100,...}, which
     * matches Int! in the document.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters) {
        writer.apply {
            name("offset")
            IntAdapter.toJson(this, customScalarAdapters, offset)
            name("limit")
            IntAdapter.toJson(this, customScalarAdapters, limit)
            // Written only when filter is an Optional.Present; otherwise the key is omitted.
            if (filter is Optional.Present<*>) {
                // In the chain, present() unwraps the Optional.Present and nullable() writes null
                // for a null list. list() writes a JSON array whose elements each go through the
                // object adapter. The cast only widens the element type to Any so the value fits
                // that adapter; the cast is unchecked, which is why the class suppresses the
                // warning.
                name("filter")
                // object adapter wrapped as list, nullable and present
                PelreNor.filterAdapter.obj(false)
                    .list()
                    .nullable()
                    .present()
                    .toJson(this, customScalarAdapters, filter as Optional.Present<List<Any>?>)
            }
        }
    }

    override fun adapter(): Adapter<FindBalanceData> {
        return FindBalanceAdapter.obj(false)
    }
}
