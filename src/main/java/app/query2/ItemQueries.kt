/*
 * Sets up the findItem field, a list of ItemType holding one body entry of ItemBodyType, which in
 * turn holds name as a string and price as an int. nameAndPriceFields feeds bodySelections, which
 * feeds findItemField, so they must stay in that declaration order.
 */
package app.query2


import com.apollographql.apollo3.api.*
import app.graphql.compiledField as k_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.query3.IntSchemaType
import app.query3.ItemBodyType
import app.query3.ItemType
import app.query3.StringSchemaType
// Compiled selections for the findItem query.
object ItemQueries {

    /**
     * Two leaf entries with no arguments and no children; the trailing comma after price is legal
     * Kotlin and adds no entry.
     */
    val nameAndPriceFields = listOf(
        k_2(
            "name",
            StringSchemaType.stringType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        k_2(
            "price",
            IntSchemaType.intType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
    )

    /**
     * Nests nameAndPriceFields as the last argument of the single body entry, and only
     * findItemField reads this list.
     */
    val bodySelections = listOf(
        k_2(
            "body",
            ItemBodyType.type,
            null,
            emptyList(),
            emptyList(),
            nameAndPriceFields
        )
    )

    /**
     * findItem has only a filters entry, again with CompiledVariable("filter"), and no limit or offset entry.
     */
    val findItemField = listOf(
        k_2(
            "findItem",
            ItemType.type.list(),
            null,
            emptyList(),
            listOf(
                CompiledArgument(
                    "filters",
                    CompiledVariable("filter"),
                )
            ),
            bodySelections
        )
    )

}
