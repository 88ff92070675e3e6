package app.query2

import app.query3.CouponBodyType
import app.query3.CouponEventChannel
import app.query3.CouponEventType
import app.query3.CouponType
import app.query3.DateSchemaType
import app.query3.IntSchemaType
import app.query3.StringSchemaType
import app.adapters.i_2
import app.adapters.k_2
import app.adapters.n_2
import app.adapters.s_2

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
        k_2(
            "memberName",
            StringSchemaType.stringType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        k_2(
            "couponEventName",
            StringSchemaType.stringType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        k_2(
            "couponEventName_displayName",
            StringSchemaType.stringType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        k_2(
            "couponEventName_type",
            CouponEventType.couponEventType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        k_2(
            "couponEventName_discount",
            IntSchemaType.intType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        k_2(
            "couponEventName_percent",
            IntSchemaType.intType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        k_2(
            "couponEventName_useChannel",
            CouponEventChannel.channelType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        k_2(
            "code",
            StringSchemaType.stringType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        k_2(
            "startAt",
            DateSchemaType.dateType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        k_2(
            "endAt",
            DateSchemaType.dateType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        k_2(
            "couponEventName_magentoId",
            StringSchemaType.stringType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        k_2(
            "couponEventName_applyTotal",
            IntSchemaType.intType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        k_2(
            "usedAt",
            DateSchemaType.dateType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        k_2(
            "couponEventName_description",
            StringSchemaType.stringType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        k_2(
            "couponEventName_linkParams",
            StringSchemaType.stringType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        k_2(
            "displayName",
            StringSchemaType.stringType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        k_2(
            "couponEventName_image",
            StringSchemaType.stringType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
    )

    /**
     * body is the only selection on the coupon field, and all seventeen couponFields hang beneath
     * it.
     */
    val bodySelections = listOf(
        k_2(
            "body",
            CouponBodyType.type,
            null,
            emptyList(),
            emptyList(),
            couponFields
        )
    )

    /**
     * The field string differs from the property name findCouponField. There are four entries:
     * filters reads s_2("filter"), singular, while limit, offset and sorting repeat their own
     * names. Only this field and findPointaccount carry a sorting entry.
     */
    val findCouponField = listOf(
        k_2(
            "findPetparkcoupon",
            n_2.a(CouponType.type),
            null,
            emptyList(),
            listOf(
                i_2(
                    "filters",
                    s_2("filter"),
                ),
                i_2(
                    "limit",
                    s_2("limit"),
                ),
                i_2(
                    "offset",
                    s_2("offset"),
                ),
                i_2(
                    "sorting",
                    s_2("sorting"),
                ),
            ),
            bodySelections
        )
    )

}
