package app.graphql2

import app.adapters.AdapterContext
import app.adapters.Field
import app.adapters.FilterWrapper
import app.adapters.OptionalInput
import app.adapters.QueryCall
import app.adapters.ScalarAdapters
import app.query2.PromotionSelections
import app.query3.QueryType
import app.graphql.adapter.FindPointPromotionAdapter
import pelrenor.PelreNor
import app.flagged.FlaggedAdapter
import app.json.JsonWriter

/**
 * offset is not a constructor argument. Every instance asks for results from offset 0.
 */
class FindPointPromotionQuery(
    val limit: Int,
    filters: FilterWrapper,
) : QueryCall {
    /**
     * The parameter is a FilterWrapper but is stored as OptionalInput, so it needs a cast back
     * before serializing.
     */
    val filters: OptionalInput = filters

    /**
     * $${"limit"} emits a literal $limit. offset is declared Int!, so serializeVariables must
     * always write it.
     */
    override fun document(): String =
            "query FindPointPromotion($${"limit"}: Int!, $${"filters"}: [FindFilter!], $${"offset"}: Int!) { findPointpromotion(limit: $${"limit"}, filters: $${"filters"}, offset: $${"offset"}) { _id body { name _archivedAt _archivedBy _archivedBy_displayName endAt img_displayName _id lastCalcSaleID displayName startAt endAt desc img_url } lines { redeemItems { itemName_displayName itemImg_url requiredPoints requiredMoney itemImg_category itemImg itemName _id redeemableAmount barcode amount redeemedAmount description itemName_labelPrice } } } }"

    override fun name(): String = "FindPointPromotion"
    override fun id(): String = "20457de8c304170309fe0996dc94b83a3e692f1abeea1eb0fc638039de3f53dc"
    /**
     * trimIndent strips the raw string's indentation and blank edge lines, leaving the field name
     * data.
     */
    override fun rootField(): Field =
			Field(
        """
                data
                """.trimIndent(), 
			    QueryType.type,
			    null,
			    listOf(),
                listOf(),
			PromotionSelections.findPointpromotionQuery
			    )
    override fun adapter(): FlaggedAdapter<FindPointpromotionData> = ScalarAdapters.obj(FindPointPromotionAdapter, false)

    /**
     * Writes limit, then filters, then offset.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: AdapterContext) {
        writer.name("limit")
        ScalarAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, limit)
        // Smart-casts filters back to FilterWrapper for the adapter below.
        if (filters is FilterWrapper) {
            writer.name("filters")
            // Filters are serialized as a present, nullable, wrapped object.
            ScalarAdapters.present(
                ScalarAdapters.nullable(
                    ScalarAdapters.wrapAdapter(
                        ScalarAdapters.obj(PelreNor.filterAdapter, false)
                    )
                )
            ).toJson(writer, customScalarAdapters, filters)
        }
        // offset is always sent as 0
        writer.name("offset")
        ScalarAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, 0)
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
        // Offset is fixed at 0, so this step cannot tell instances apart. With limit 10 the hash
        // is (310 + filters' hash) * 31.
        result = 31 * result + 0.hashCode()
        return result
    }

    override fun toString(): String {
        return "FindPointPromotionQuery(limit=${limit}, filters=${filters}, offset=${0})"
    }
}
