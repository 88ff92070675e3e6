package app.query2


import com.apollographql.apollo3.api.*
import app.graphql.compiledField
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.query3.IntSchemaType
import app.query3.ItemBodyType
import app.query3.ItemType
import app.query3.StringSchemaType
// Compiled selections for the findItem query.
object ItemQueries {

    /**
     * name uses the string type and price the int type. Both are leaves with no sub-selections.
     */
    val nameAndPriceFields = listOf(
        compiledField(
            "name",
            StringSchemaType.stringType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        compiledField(
            "price",
            IntSchemaType.intType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
    )

    /**
     * body is the only selection on findItem, and its children are nameAndPriceFields.
     */
    val bodySelections = listOf(
        compiledField(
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
        compiledField(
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
