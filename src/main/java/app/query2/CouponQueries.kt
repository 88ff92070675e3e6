package app.query2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.query3.CouponBodyType
import app.query3.CouponEventChannel
import app.query3.CouponEventType
import app.query3.CouponType
import app.query3.DateSchemaType
import app.query3.IntSchemaType
import app.query3.StringSchemaType
// Compiled selections for the coupon lookup query.
object CouponQueries {

    /**
     * There are seventeen leaf fields. Names prefixed couponEventName_ are flat field strings, not
     * children of couponEventName, so each one is listed on its own. displayName and
     * couponEventName_displayName are separate fields. startAt, endAt and usedAt use the date
     * type. discount, percent and applyTotal use the int type. couponEventName_type uses
     * CouponEventType and couponEventName_useChannel uses CouponEventChannel instead of the string
     * type.
     */
    val couponFields = listOf(
        CompiledField.Builder("memberName", StringSchemaType.stringType).build(),
        CompiledField.Builder("couponEventName", StringSchemaType.stringType).build(),
        CompiledField.Builder("couponEventName_displayName", StringSchemaType.stringType).build(),
        CompiledField.Builder("couponEventName_type", CouponEventType.couponEventType).build(),
        CompiledField.Builder("couponEventName_discount", IntSchemaType.intType).build(),
        CompiledField.Builder("couponEventName_percent", IntSchemaType.intType).build(),
        CompiledField.Builder("couponEventName_useChannel", CouponEventChannel.channelType).build(),
        CompiledField.Builder("code", StringSchemaType.stringType).build(),
        CompiledField.Builder("startAt", DateSchemaType.dateType).build(),
        CompiledField.Builder("endAt", DateSchemaType.dateType).build(),
        CompiledField.Builder("couponEventName_magentoId", StringSchemaType.stringType).build(),
        CompiledField.Builder("couponEventName_applyTotal", IntSchemaType.intType).build(),
        CompiledField.Builder("usedAt", DateSchemaType.dateType).build(),
        CompiledField.Builder("couponEventName_description", StringSchemaType.stringType).build(),
        CompiledField.Builder("couponEventName_linkParams", StringSchemaType.stringType).build(),
        CompiledField.Builder("displayName", StringSchemaType.stringType).build(),
        CompiledField.Builder("couponEventName_image", StringSchemaType.stringType).build(),
    )

    /**
     * body is the only selection on the coupon field, and all seventeen couponFields hang beneath
     * it.
     */
    val bodySelections = listOf(
        CompiledField.Builder("body", CouponBodyType.type).selections(couponFields).build()
    )

    /**
     * The field string differs from the property name findCouponField. There are four entries:
     * filters reads CompiledVariable("filter"), singular, while limit, offset and sorting repeat their own
     * names. Only this field and findPointaccount carry a sorting entry.
     */
    val findCouponField = listOf(
        CompiledField.Builder("findPetparkcoupon", CouponType.type.list()).arguments(listOf(
                CompiledArgument(
                    "filters",
                    CompiledVariable("filter"),
                ),
                CompiledArgument(
                    "limit",
                    CompiledVariable("limit"),
                ),
                CompiledArgument(
                    "offset",
                    CompiledVariable("offset"),
                ),
                CompiledArgument(
                    "sorting",
                    CompiledVariable("sorting"),
                ),
            )).selections(bodySelections).build()
    )

}
