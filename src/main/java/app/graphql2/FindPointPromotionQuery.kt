/*
 * Describes an Apollo GraphQL query that fetches point promotions, with each promotion's body
 * fields and its redeemable item lines, capped by a limit and optionally filtered. The client
 * sends document() as the query text and calls serializeVariables to write limit, filters when
 * present, and an offset fixed at 0. adapter() parses the response into FindPointpromotionData,
 * and rootField takes its selection set from PromotionSelections under QueryType. equals, hashCode
 * and toString cover limit and filters, and treat the offset as the constant 0.
 */
package app.graphql2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.query2.PromotionSelections
import app.query3.QueryType
import app.graphql.adapter.FindPointPromotionAdapter
import pelrenor.PelreNor
import app.query3.FindFilter
@Suppress("UNCHECKED_CAST")
class FindPointPromotionQuery(
    val limit: Int,
    filters: Optional.Present<List<FindFilter>?>,
) : Query<FindPointpromotionData> {
    /**
     * The parameter is a Optional.Present but is stored as Optional, so it needs a cast back
     * before serializing.
     */
    val filters: Optional<List<FindFilter>?> = filters

    /**
     * Each $${"name"} template renders as a literal $name variable reference. The three variables
     * declared here must match the names that serializeVariables writes.
     */
    override fun document(): String =
            "query FindPointPromotion($${"limit"}: Int!, $${"filters"}: [FindFilter!], $${"offset"}: Int!) { findPointpromotion(limit: $${"limit"}, filters: $${"filters"}, offset: $${"offset"}) { _id body { name _archivedAt _archivedBy _archivedBy_displayName endAt img_displayName _id lastCalcSaleID displayName startAt endAt desc img_url } lines { redeemItems { itemName_displayName itemImg_url requiredPoints requiredMoney itemImg_category itemImg itemName _id redeemableAmount barcode amount redeemedAmount description itemName_labelPrice } } } }"

    /**
     * Must equal the operation name that follows "query" in document().
     */
    override fun name(): String = "FindPointPromotion"
    override fun id(): String = "20457de8c304170309fe0996dc94b83a3e692f1abeea1eb0fc638039de3f53dc"
    override fun rootField(): CompiledField =
			CompiledField.Builder("""
                data
                """.trimIndent(), QueryType.type).condition(listOf()).arguments(listOf()).selections(PromotionSelections.findPointpromotionQuery).build()
    override fun adapter(): Adapter<FindPointpromotionData> = FindPointPromotionAdapter.obj(false)

    /**
     * Writes limit, then filters, then offset. When filters is not Present, the filters key is
     * left out entirely, which the declared type [FindFilter!] permits because it is nullable.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, limit)
        // Smart-casts filters back to Optional.Present for the adapter below.
        if (filters is Optional.Present<*>) {
            writer.name("filters")
            // The adapter chain wraps a list of filter objects as nullable and Present, so
            // Present(null) writes a JSON null rather than omitting the key.
            PelreNor.filterAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, filters as Optional.Present<List<Any>?>)
        }
        // offset is always sent as 0
        writer.name("offset")
        IntAdapter.toJson(writer, customScalarAdapters, 0)
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is FindPointPromotionQuery) return false
        val that: FindPointPromotionQuery = o
        if (limit != that.limit) return false
        if (filters != that.filters) return false
        return true
    }

    override fun hashCode(): Int {
        var result: Int = limit.hashCode()
        result = 31 * result + filters.hashCode()
        // Mixes in the fixed offset. With limit 10 and a filters hash of h, the result is 31 *
        // (310 + h) + 0.
        result = 31 * result + 0.hashCode()
        return result
    }

    override fun toString(): String {
        return "FindPointPromotionQuery(limit=${limit}, filters=${filters}, offset=${0})"
    }
}
