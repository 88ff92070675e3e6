/*
 * Builds the Apollo query that reads the member body fields listed in document() under an optional
 * filter list. It has the same filter-only shape as FindItemQuery. The one filter property drives
 * equality, hashing, the text form and the variables. FindPosMemberAdapter decodes replies into
 * FindPosmemberData2, and rootField points the query root at MemberSelections.findPosmemberQuery.
 */
package app.graphql2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.FindPosMemberAdapter
import app.query3.FindFilter
import pelrenor.PelreNor
import app.query2.MemberSelections
import app.query3.QueryType

@Suppress("UNCHECKED_CAST")
class FindPosmemberQuery(
    filter: Optional.Present<List<FindFilter>?>) : Query<FindPosmemberData2> {

    /**
     * The only state; two queries with equal filters are interchangeable.
     */
    val filter: Optional<List<FindFilter>?> = filter

    override fun name(): String = "FindPosmember"

    /**
     * These selected fields should match what FindPosMemberAdapter reads and what
     * MemberSelections.findPosmemberQuery lists. Changing one place alone puts the three out of
     * step.
     */
    override fun document() =
        "query FindPosmember(${'$'}filter: [FindFilter!]) { findPosmember(filters: ${'$'}filter) { body { memberClass memberStartAt memberEndAt consumerlifeTotal goldLevelupSaleTotal blackLevelupSaleTotal goldHoldSaleTotal blackHoldSaleTotal } } }"

    override fun id() = "3cedf38ccb99cb161d57aa010e022006352aaf7e7c7e4a8a33c009ee94bd7ead"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FindPosmemberQuery) return false
        if (this.filter != other.filter) return false
        return true
    }

    override fun hashCode(): Int {
        var hashCode = filter.hashCode()
        return hashCode
    }

    override fun toString(): String = "FindPosmemberQuery(filter=$filter)"

    /**
     * obj(false) wraps FindPosMemberAdapter as an object adapter that reads the data object
     * directly.
     */
    override fun adapter(): Adapter<FindPosmemberData2> = FindPosMemberAdapter
        .obj(false)

    override fun rootField(): CompiledField
    = CompiledField.Builder("data", QueryType.type).selections(MemberSelections.findPosmemberQuery).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) { writer.apply {
        // The filter variable is written only when filter is an Optional.Present; otherwise it is left out of
        // the variables.
        if (filter is Optional.Present<*>) {
            // The encoding matches FindItemQuery. The present list becomes a JSON array of filter
            // objects, or null when the list is null.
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

}
