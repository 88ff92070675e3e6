/*
 * Maps a flat coupon object with 17 keys onto CouponBody, and maps it back again. fromJson starts
 * every field as null and fills each one only when selectName matches its key. Strings and numbers
 * use the standard nullable adapters. The two enum fields go through PelreNor adapters, and the
 * three timestamp-like fields use NullableAnyAdapter. toJson writes the same 17 keys in list order
 * but not the surrounding braces. CouponBodyAdapter supplies those by wrapping this adapter in
 * obj(false).
 */
package app.graphql.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.CouponBody
import app.query3.CouponEventChannel
import app.query3.CouponEventType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import pelrenor.PelreNor

object CouponAdapter: Adapter<CouponBody> {

    /**
     * Each name's position in this list is the index that selectName returns, and the when in
     * fromJson dispatches on that index. For example, "code" is at index 7 and fills the variable
     * code. Inserting or reordering a name means renumbering every branch that follows it.
     */
    val RESPONSE_NAMES = listOf(
        "memberName",
        "couponEventName",
        "couponEventName_displayName",
        "couponEventName_type",
        "couponEventName_discount",
        "couponEventName_percent",
        "couponEventName_useChannel",
        "code",
        "startAt",
        "endAt",
        "couponEventName_magentoId",
        "couponEventName_applyTotal",
        "usedAt",
        "couponEventName_description",
        "couponEventName_linkParams",
        "displayName",
        "couponEventName_image"
    )

    /**
     * A key missing from the response leaves its field null; for example, an object without
     * "usedAt" gives a CouponBody whose usedAt is null. A key seen twice keeps the last value
     * read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponBody {
        var memberName: String? = null
        var couponEventName: String? = null
        var couponEventNameDisplayName: String? = null
        var couponEventNameType: CouponEventType? = null
        var couponEventNameDiscount: Int? = null
        var couponEventNamePercent: Int? = null
        var couponEventNameUseChannel: CouponEventChannel? = null
        var code: String? = null
        var startAt: Any? = null
        var endAt: Any? = null
        var couponEventNameMagentoId: String? = null
        var couponEventNameApplyTotal: Int? = null
        var usedAt: Any? = null
        var couponEventNameDescription: String? = null
        var couponEventNameLinkParams: String? = null
        var displayName: String? = null
        var couponEventNameImage: String? = null

        // The loop only ends when selectName returns something outside 0..16. That happens once no
        // further listed key remains, and only then is CouponBody constructed.
        while(true){
            when(reader.selectName(RESPONSE_NAMES)){
                0 -> memberName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> couponEventName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> couponEventNameDisplayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The type and channel enums are read through PelreNor.fieldTypeAdapter and
                // operatorAdapter. Both are wrapped in nullable(), so JSON null is accepted.
                3 -> couponEventNameType = (PelreNor.fieldTypeAdapter.nullable().fromJson(reader, customScalarAdapters) as CouponEventType?)
                4 -> couponEventNameDiscount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> couponEventNamePercent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> couponEventNameUseChannel = (PelreNor.operatorAdapter.nullable().fromJson(reader, customScalarAdapters) as CouponEventChannel?)
                7 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // startAt, endAt and usedAt are read through NullableAnyAdapter. Whatever plain
                // JSON value arrives (string, number, map or list) is kept as it is, and no date
                // conversion happens here.
                8 -> startAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                9 -> endAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                10 -> couponEventNameMagentoId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> couponEventNameApplyTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                12 -> usedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                13 -> couponEventNameDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                14 -> couponEventNameLinkParams = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                15 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                16 -> couponEventNameImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // These arguments are positional, so they must follow CouponBody's constructor order. Many
        // neighbouring fields share the type String? or Int?, so swapping two of them would still
        // compile but would put values in the wrong fields.
        return CouponBody(
            memberName, couponEventName, couponEventNameDisplayName, couponEventNameType,
            couponEventNameDiscount, couponEventNamePercent, couponEventNameUseChannel,
            code, startAt, endAt, couponEventNameMagentoId, couponEventNameApplyTotal,
            usedAt, couponEventNameDescription, couponEventNameLinkParams, displayName,
            couponEventNameImage
        )
    }

    /**
     * Writes all 17 names in the same order as RESPONSE_NAMES, including fields that are null. The
     * nullable adapters emit those as JSON null, so the output always has the full key set.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CouponBody
    ) {
        writer.name("memberName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.memberName)
        writer.name("couponEventName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.couponEventName)
        writer.name("couponEventName_displayName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.couponEventNameDisplayName)
        writer.name("couponEventName_type")
        // The enum goes out through the same nullable PelreNor.fieldTypeAdapter that fromJson
        // reads it with, so a null type becomes JSON null instead of failing.
        PelreNor.fieldTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.couponEventNameType)
        writer.name("couponEventName_discount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.couponEventNameDiscount)
        writer.name("couponEventName_percent")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.couponEventNamePercent)
        writer.name("couponEventName_useChannel")
        // The use channel is written with PelreNor.operatorAdapter, the same adapter that reads it
        // at index 6, wrapped in nullable() in both directions.
        PelreNor.operatorAdapter.nullable().toJson(writer, customScalarAdapters, value.couponEventNameUseChannel)
        writer.name("code")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("startAt")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startAt)
        writer.name("endAt")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endAt)
        writer.name("couponEventName_magentoId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.couponEventNameMagentoId)
        writer.name("couponEventName_applyTotal")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.couponEventNameApplyTotal)
        writer.name("usedAt")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.usedAt)
        writer.name("couponEventName_description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.couponEventNameDescription)
        writer.name("couponEventName_linkParams")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.couponEventNameLinkParams)
        writer.name("displayName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        writer.name("couponEventName_image")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.couponEventNameImage)
    }

}
