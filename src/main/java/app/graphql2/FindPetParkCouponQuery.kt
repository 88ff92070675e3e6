/*
 * Describes an Apollo query that fetches coupon records, taking an optional offset, filter list
 * and sorting. serializeVariables turns these into the JSON variables the document declares, and
 * it always adds a fixed limit of 1000. The adapter reads the response into CouponData2. The limit
 * also feeds toString and hashCode, but because it never varies, equals compares only the three
 * constructor values.
 */
package app.graphql2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.FindCouponAdapter
import app.query2.CouponQueries
import app.query3.FindFilter
import app.query3.FindSorting
import app.query3.QueryType
import pelrenor.PelreNor

/**
 * Covers the casts of filter and sorting to Optional.Present with looser type arguments, which the
 * shared adapters are given.
 */
@Suppress("UNCHECKED_CAST")
class FindPetParkCouponQuery(
    val offset: Optional<Int?>,
    val filter: Optional<List<FindFilter>?>,
    val sorting: Optional<FindSorting?>
) : Query<CouponData2> {
    override fun adapter(): Adapter<CouponData2> = FindCouponAdapter.obj(false)

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(CouponQueries.bodySelections).build()

    /**
     * The document declares $filter but passes it as the filters argument, so the variable name
     * written in serializeVariables must stay filter.
     */
    override fun document(): String = """
		|query FindPetParkCoupon(${'$'}offset: Int, ${'$'}limit: Int!, ${'$'}filter: [FindFilter!], ${'$'}sorting: FindSorting) { findPetparkcoupon(offset: ${'$'}offset, limit: ${'$'}limit, filters: ${'$'}filter, sorting: ${'$'}sorting) { body { memberName couponEventName couponEventName_displayName couponEventName_type couponEventName_discount couponEventName_percent couponEventName_useChannel code startAt endAt couponEventName_magentoId couponEventName_applyTotal usedAt couponEventName_description couponEventName_linkParams displayName couponEventName_image } } }""".trimMargin()

    override fun name(): String = "FindPetParkCoupon"

    override fun id(): String = "c1bc0d788a5aeb488588712b36a712cb026e68140b63a541c326977a80020eea"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Copying each property to a local lets the following is check smart cast it.
        val offset = offset
        // Offset is written only when it is a Optional.Present. Any other Optional leaves the
        // variable out entirely, which the document allows because $offset is a nullable Int.
        if (offset is Optional.Present) {
            writer.name("offset")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, offset)
        }
        // $limit is declared Int! and has no constructor value, so 1000 is written on every call.
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, 1000)

        val filter = filter
        if (filter is Optional.Present) {
            writer.name("filter")
            PelreNor.filterAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, filter as Optional.Present<List<Any>?>)
        }
        val sorting = sorting
        if (sorting is Optional.Present) {
            writer.name("sorting")
            PelreNor.fieldAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, sorting as Optional.Present<Any?>)
        }
    }

    override fun toString(): String = "FindPetParkCouponQuery(offset=$offset, limit=1000, filter=$filter, sorting=$sorting)"

    override fun hashCode(): Int {
        var result = offset.hashCode()
        // Mixes in the constant limit so the hash follows the same fields as toString. With an
        // offset hash h, this step gives h * 31 + 1000.
        result = result * 31 + 1000
        result = result * 31 + filter.hashCode()
        result = result * 31 + sorting.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FindPetParkCouponQuery) return false
        if (offset != other.offset) return false
        if (filter != other.filter) return false
        return sorting == other.sorting
    }
}
