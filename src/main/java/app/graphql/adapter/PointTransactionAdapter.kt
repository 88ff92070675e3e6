/*
 * Maps one point record with 12 keys onto PointAccountBody, and maps it back again. fromJson fills
 * a nullable local for each key that selectName matches, then builds the result once no listed key
 * remains. Three keys carry a leading underscore in JSON but have plain names in Kotlin. Dates and
 * the id are kept untyped through NullableAnyAdapter. The history type is decoded by
 * PelreNor.valueTypeAdapter. toJson writes the same 12 keys in list order without braces.
 */
package app.graphql.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.PointAccountBody
import app.query3.PointHistoryType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import pelrenor.PelreNor

object PointTransactionAdapter: Adapter<PointAccountBody> {

    /**
     * Indices here drive the when in fromJson. For example, "_id" is index 7 and fills objectId,
     * "_createdAt" is index 4 and fills createdAt, and "_createdBy" is index 5 and fills
     * createdBy. Reordering the list silently reroutes values to the wrong variables.
     */
    val RESPONSE_NAMES = listOf(
        "name", "balance", "localBalance", "expiredAt", "_createdAt",
        "_createdBy", "memberName", "_id", "maOrderId", "changeAmount",
        "memo", "type"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PointAccountBody {
        // Every local starts as null, so any key missing from the response simply gives a null
        // field in PointAccountBody.
        var name: String? = null
        var balance: Int? = null
        var localBalance: Int? = null
        // expiredAt, createdAt and objectId are typed Any? because NullableAnyAdapter keeps
        // whatever JSON value arrives, such as a string or a nested map, without converting it.
        var expiredAt: Any? = null
        var createdAt: Any? = null
        var createdBy: String? = null
        var memberName: String? = null
        var objectId: Any? = null
        var maOrderId: String? = null
        var changeAmount: Int? = null
        var memo: String? = null
        var type: PointHistoryType? = null
        // The when returns the finished object from its else branch. Any selectName result outside
        // 0..11 therefore ends reading, and the constructor arguments must stay in
        // PointAccountBody's declared order.
        while (true){
            when(reader.selectName(RESPONSE_NAMES)){
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> balance = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> localBalance = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> expiredAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                4 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                5 -> createdBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> memberName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The JSON "_id" key lands in objectId. The rename only exists between this branch
                // and the "_id" write in toJson.
                7 -> objectId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                8 -> maOrderId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> changeAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                10 -> memo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // PelreNor.valueTypeAdapter decodes type into PointHistoryType, and
                // nullable() lets JSON null through.
                11 -> type = PelreNor.valueTypeAdapter.nullable().fromJson(reader, customScalarAdapters) as PointHistoryType?
                else -> return PointAccountBody(
                    name, balance, localBalance, expiredAt, createdAt,
                    createdBy, memberName, objectId, maOrderId,
                    changeAmount, memo, type
                )
            }
        }
    }

    /**
     * Writes all 12 keys in RESPONSE_NAMES order, with null values emitted as JSON null. The
     * underscore names are restored here so the output matches what fromJson reads.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PointAccountBody
    ) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("balance")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.balance)
        writer.name("localBalance")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.localBalance)
        writer.name("expiredAt")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expiredAt)
        // createdAt is written back under "_createdAt", and the same applies to "_createdBy" and
        // "_id" below. Writing the Kotlin names instead would produce keys that fromJson skips.
        writer.name("_createdAt")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("_createdBy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdBy)
        writer.name("memberName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.memberName)
        writer.name("_id")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name("maOrderId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.maOrderId)
        writer.name("changeAmount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.changeAmount)
        writer.name("memo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.memo)
        writer.name("type")
        // The type is written with the same nullable PelreNor.valueTypeAdapter that fromJson reads
        // it with, so a null type becomes JSON null.
        PelreNor.valueTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }

}
