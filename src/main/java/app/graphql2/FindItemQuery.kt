/*
 * Builds the Apollo query that looks up items under an optional filter list. Each item has a name
 * and a price. Unlike FindBalanceQuery it sends no paging, so filter is its only variable and its
 * only state. Apollo sends the document with the variables from serializeVariables, and
 * FindItemAdapter decodes the reply into FindItemData. Each entry of that result wraps an
 * ItemBody.
 */
package app.graphql2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.FindItemAdapter
import app.query3.FindFilter
import pelrenor.PelreNor
import app.query2.ItemQueries
import app.query3.QueryType

@Suppress("UNCHECKED_CAST")
class FindItemQuery(
    filter: Optional.Present<List<FindFilter>?>) : Query<FindItemData> {

    /**
     * Typed as a general Optional. equals, hashCode and toString all derive from it alone.
     */
    val filter: Optional<List<FindFilter>?> = filter

    override fun name(): String {
        return "FindItem"
    }
    
    override fun document() =
        "query FindItem(${'$'}filter: [FindFilter!]) { findItem(filters: ${'$'}filter) { body { name price } } }"
    
    override fun id() = "e09732cd70fa6ad60710343f5781c937004c4d132868a8b718d40dd6fb52688a"
    
    override fun toString(): String {
        return "FindItemQuery(filter=$filter)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FindItemQuery) return false
        if (this.filter != other.filter) return false
        return true
    }

    override fun hashCode(): Int {
        var hashCode = filter.hashCode()
        return hashCode
    }

    /**
     * obj(false) wraps FindItemAdapter as an object adapter that reads the data object directly.
     */
    override fun adapter(): Adapter<FindItemData> {
        return FindItemAdapter
            .obj(false)
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", QueryType.type).selections(ItemQueries.findItemField).build()
    }

    /**
     * Only one key can be written, so the variables are either {"filter": ...} or an empty object.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        writer.apply {

        // The filter variable is written only when filter is an Optional.Present, with its key before its
        // value.
        if (filter is Optional.Present<*>) {
            // A present null list is written as "filter": null. A list of two filters is written
            // as an array of two filter objects.
            name("filter")
            // object adapter wrapped as list, nullable and present
            PelreNor.filterAdapter
                .obj(false)
                .list()
                .nullable()
                .present()
                .toJson(this, customScalarAdapters, filter as Optional.Present<List<Any>?>)
        }
        }
    }

}
