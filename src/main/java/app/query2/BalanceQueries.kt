/*
 * Builds the nested selection tree for the findBalance field: item, a string, and amount, an int,
 * sit under one body entry of BalanceBodyType, and that body sits under findBalance, a list of
 * BalanceType. itemFields feeds bodySelections, which feeds findBalanceField, so each list must
 * stay declared before the one that reads it.
 */
package app.query2


import com.apollographql.apollo3.api.*
import app.graphql.compiledField as k_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.query3.BalanceBodyType
import app.query3.BalanceType
import app.query3.IntSchemaType
import app.query3.StringSchemaType
// Compiled selections for the findBalance query.
object BalanceQueries {

    /**
     * Two leaf entries: each k_2 call ends in three empty lists, so neither field takes arguments
     * or nests anything further.
     */
    val itemFields = listOf(
        k_2(
            "item",
            StringSchemaType.stringType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        k_2(
            "amount",
            IntSchemaType.intType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * The single body entry takes itemFields as its last argument, and findBalanceField passes
     * this list on in that same position.
     */
    val bodySelections = listOf(
        k_2(
            "body",
            BalanceBodyType.type,
            null,
            emptyList(),
            emptyList(),
            itemFields
        )
    )

    /**
     * The filters entry uses CompiledVariable("filter"), singular, while limit and offset repeat their own
     * names. BalanceType is wrapped in n_2.a here.
     */
    val findBalanceField = listOf(
        k_2(
            "findBalance",
            BalanceType.type.list(),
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
                )
            ),
            bodySelections
        )
    )

}
