package app.graphql2

import app.adapters.AdapterContext
import app.adapters.Field
import app.adapters.FilterValue
import app.adapters.FilterWrapper
import app.adapters.QueryCall
import app.adapters.ScalarAdapters
import app.flags.FlaggedAdapter
import app.graphql.adapter.FindCouponAdapter
import app.json.JsonWriter
import app.query2.CouponQueries
import app.query3.QueryType

/**
 * Limit is not a parameter. It is fixed at 1000 in serializeVariables, toString and hashCode, and
 * all three must change together.
 */
class FindPetParkCouponQuery(
    val offset: FilterValue<Int?>,
    val filter: FilterValue<List<FindFilterInput>?>,
    val sorting: FilterValue<FindSortingInput?>
) : QueryCall {
    /**
     * The response is read through FindCouponAdapter and shaped by CouponQueries.bodySelections.
     * Both must keep to the field list in document().
     */
    override fun adapter(): FlaggedAdapter = ScalarAdapters.wrapWithFlag(FindCouponAdapter, false)

    override fun rootField(): Field = Field(
        "data",
        QueryType.type,
        null,
        emptyList(),
        emptyList(),
        CouponQueries.bodySelections
    )

    /**
     * The $filter variable feeds the filters argument, so the variable name and the argument name
     * differ. The body field list must stay in step with CouponBody.
     */
    override fun document(): String = """
		|query FindPetParkCoupon(${'$'}offset: Int, ${'$'}limit: Int!, ${'$'}filter: [FindFilter!], ${'$'}sorting: FindSorting) { findPetparkcoupon(offset: ${'$'}offset, limit: ${'$'}limit, filters: ${'$'}filter, sorting: ${'$'}sorting) { body { memberName couponEventName couponEventName_displayName couponEventName_type couponEventName_discount couponEventName_percent couponEventName_useChannel code startAt endAt couponEventName_magentoId couponEventName_applyTotal usedAt couponEventName_description couponEventName_linkParams displayName couponEventName_image } } }""".trimMargin()

    override fun name(): String = "FindPetParkCoupon"

    override fun id(): String = "c1bc0d788a5aeb488588712b36a712cb026e68140b63a541c326977a80020eea"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: AdapterContext) {
        val offset = offset
        // Offset is written only when it is a FilterWrapper. Any other FilterValue leaves the
        // variable out entirely, which the document allows because $offset is a nullable Int.
        if (offset is FilterWrapper) {
            writer.name("offset")
            ScalarAdapters.wrapCamera2Compat(ScalarAdapters.NULLABLE_INT_ADAPTER).toJson(writer, customScalarAdapters, offset)
        }
        // The document declares $limit as Int!, so limit is written on every call, always as 1000.
        writer.name("limit")
        ScalarAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, 1000)

        val filter = filter
        // Filter and sorting follow the same rule as offset and are omitted unless wrapped.
        if (filter is FilterWrapper) {
            writer.name("filter")
            ScalarAdapters.wrapCamera2Compat(ScalarAdapters.nullable(ScalarAdapters.ListAdapter(ScalarAdapters.wrapWithFlag(FindFilterInputAdapter, false)))).toJson(writer, customScalarAdapters, filter)
        }
        val sorting = sorting
        if (sorting is FilterWrapper) {
            writer.name("sorting")
            ScalarAdapters.wrapCamera2Compat(ScalarAdapters.nullable(ScalarAdapters.wrapWithFlag(FindSortingInputAdapter, false))).toJson(writer, customScalarAdapters, sorting)
        }
    }

    override fun toString(): String = "FindPetParkCouponQuery(offset=$offset, limit=1000, filter=$filter, sorting=$sorting)"

    /**
     * The constant 1000 is folded in where limit would sit. For an offset hash o, the result is
     * ((o*31+1000)*31+filter)*31+sorting.
     */
    override fun hashCode(): Int {
        var result = offset.hashCode()
        result = result * 31 + 1000
        result = result * 31 + filter.hashCode()
        result = result * 31 + sorting.hashCode()
        return result
    }

    /**
     * Limit is not compared because it is the same for every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FindPetParkCouponQuery) return false
        if (offset != other.offset) return false
        if (filter != other.filter) return false
        return sorting == other.sorting
    }
}
