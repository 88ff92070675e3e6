package app.query2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.query3.DateSchemaType
import app.query3.FloatIntSchemaType
import app.query3.IntSchemaType
import app.query3.PointHistoryType
import app.query3.PointaccountBodyType
import app.query3.PointaccountType
import app.query3.StringSchemaType
// Compiled selections for the findPointaccount query.
object PointAccountQueries {

    /**
     * There are twelve leaf fields. _id alone uses FloatIntSchemaType. balance, localBalance and
     * changeAmount use the int type, expiredAt and _createdAt use the date type, and type uses
     * PointHistoryType. The leading underscore in _id, _createdAt and _createdBy is part of the
     * field string and has no Kotlin meaning here.
     */
    val accountFields = listOf(
        CompiledField.Builder("name", StringSchemaType.stringType).build(),
        CompiledField.Builder("balance", IntSchemaType.intType).build(),
        CompiledField.Builder("localBalance", IntSchemaType.intType).build(),
        CompiledField.Builder("expiredAt", DateSchemaType.dateType).build(),
        CompiledField.Builder("_createdAt", DateSchemaType.dateType).build(),
        CompiledField.Builder("_createdBy", StringSchemaType.stringType).build(),
        CompiledField.Builder("memberName", StringSchemaType.stringType).build(),
        CompiledField.Builder("_id", FloatIntSchemaType.floatIntType).build(),
        CompiledField.Builder("maOrderId", StringSchemaType.stringType).build(),
        CompiledField.Builder("changeAmount", IntSchemaType.intType).build(),
        CompiledField.Builder("memo", StringSchemaType.stringType).build(),
        CompiledField.Builder("type", PointHistoryType.historyType).build(),
    )

    /**
     * body is the only selection on findPointaccount and carries all twelve accountFields.
     */
    val bodySelections = listOf(
        CompiledField.Builder("body", PointaccountBodyType.type).selections(accountFields).build()
    )

    /**
     * Here filters reads CompiledVariable("filters"), plural, unlike the other queries in this package, which
     * use CompiledVariable("filter"). There is no offset entry, only limit and sorting besides filters.
     */
    val findPointaccountField = listOf(
        CompiledField.Builder("findPointaccount", PointaccountType.type.list()).arguments(listOf(
                CompiledArgument(
                    "filters",
                    CompiledVariable("filters"),
                ),
                CompiledArgument(
                    "limit",
                    CompiledVariable("limit"),
                ),
                CompiledArgument(
                    "sorting",
                    CompiledVariable("sorting"),
                )
            )).selections(bodySelections).build()
    )

}
