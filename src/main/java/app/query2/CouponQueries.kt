/*
 * Describes the findPetparkcoupon field as a three-level tree: seventeen flat fields sit under one
 * body entry of PetparkcouponBodyType, and that body sits under a list of PetparkcouponType.
 * couponFields feeds bodySelections, which feeds findCouponField, so the three properties must
 * keep this declaration order. Of the fields built in this package, this one binds the most
 * variables, four, and holds the widest selection list.
 */
package app.query2


import com.apollographql.apollo3.api.*
import app.graphql.compiledField as k_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.query3.PetparkcouponBodyType
import app.query3.CouponEventChannel
import app.query3.CouponEventType
import app.query3.PetparkcouponType
import app.query3.DateSchemaType
import app.query3.IntSchemaType
import app.query3.StringSchemaType
// Compiled selections for the coupon lookup query.
object CouponQueries {

    /**
     * Seventeen leaf entries, none with arguments or children, since each ends in three empty
     * lists. Eleven of them are couponEventName itself or carry its couponEventName_ prefix; the
     * other six are memberName, code, startAt, endAt, usedAt and displayName. discount, percent
     * and applyTotal are ints, startAt, endAt and usedAt are dates, _type uses CouponEventType,
     * _useChannel uses CouponEventChannel, and the rest are strings. Only bodySelections reads
     * this list, so adding or removing an entry changes the body of findPetparkcoupon and no other
     * field. The trailing comma after the last entry is legal Kotlin and adds no entry.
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
            CouponEventType.type,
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
            CouponEventChannel.type,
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
     * One body entry whose last argument is couponFields; this is the only place the seventeen
     * fields get nested, and findCouponField takes this list as its own last argument.
     */
    val bodySelections = listOf(
        k_2(
            "body",
            PetparkcouponBodyType.type,
            null,
            emptyList(),
            emptyList(),
            couponFields
        )
    )

    /**
     * The field string differs from the property name findCouponField. There are four entries:
     * filters reads CompiledVariable("filter"), singular, while limit, offset and sorting repeat their own
     * names. Only this field and findPointaccount carry a sorting entry.
     */
    val findCouponField = listOf(
        k_2(
            "findPetparkcoupon",
            PetparkcouponType.type.list(),
            null,
            emptyList(),
            listOf(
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
            ),
            bodySelections
        )
    )

}
