/*
 * Defines the findPointaccount field: a list of PointaccountType whose one body entry, of
 * PointaccountBodyType, holds twelve leaf fields, balances and account data alongside
 * changeAmount, memo and a PointHistoryType field. accountFields feeds bodySelections, which feeds
 * findPointaccountField, so that declaration order must be kept. The field binds three variables,
 * for filters, limit and sorting.
 */
package app.query2


import com.apollographql.apollo3.api.*
import app.graphql.compiledField as k_2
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
     * Twelve leaf entries, none with arguments or children, since each ends in three empty lists.
     * Three names start with an underscore, _createdAt, _createdBy and _id, and the leading
     * underscore is part of the string passed to k_2. _id alone uses FloatIntSchemaType rather
     * than IntSchemaType; balance, localBalance and changeAmount are ints, expiredAt and
     * _createdAt are dates, type uses PointHistoryType, and name, _createdBy, memberName,
     * maOrderId and memo are strings. Only bodySelections reads this list, so edits here change
     * only the body of findPointaccount.
     */
    val accountFields = listOf(
        k_2(
            "name",
            StringSchemaType.stringType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        k_2(
            "balance",
            IntSchemaType.intType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        k_2(
            "localBalance",
            IntSchemaType.intType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        k_2(
            "expiredAt",
            DateSchemaType.dateType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        k_2(
            "_createdAt",
            DateSchemaType.dateType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        k_2(
            "_createdBy",
            StringSchemaType.stringType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        k_2(
            "memberName",
            StringSchemaType.stringType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        k_2(
            "_id",
            FloatIntSchemaType.floatIntType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        k_2(
            "maOrderId",
            StringSchemaType.stringType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        k_2(
            "changeAmount",
            IntSchemaType.intType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        k_2(
            "memo",
            StringSchemaType.stringType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        k_2(
            "type",
            PointHistoryType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
    )

    /**
     * The single body entry takes accountFields as its last argument, and findPointaccountField
     * passes this list on in the same position.
     */
    val bodySelections = listOf(
        k_2(
            "body",
            PointaccountBodyType.type,
            null,
            emptyList(),
            emptyList(),
            accountFields
        )
    )

    /**
     * Here filters reads CompiledVariable("filters"), plural, unlike the other queries in this package, which
     * use CompiledVariable("filter"). There is no offset entry, only limit and sorting besides filters.
     */
    val findPointaccountField = listOf(
        k_2(
            "findPointaccount",
            PointaccountType.type.list(),
            null,
            emptyList(),
            listOf(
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
            ),
            bodySelections
        )
    )

}
