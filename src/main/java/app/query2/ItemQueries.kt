package app.query2


import com.apollographql.apollo3.api.*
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
        CompiledField.Builder("name", StringSchemaType.stringType).build(),
        CompiledField.Builder("price", IntSchemaType.intType).build(),
    )

    /**
     * body is the only selection on findItem, and its children are nameAndPriceFields.
     */
    val bodySelections = listOf(
        CompiledField.Builder("body", ItemBodyType.type).selections(nameAndPriceFields).build()
    )

    /**
     * findItem has only a filters entry, again with CompiledVariable("filter"), and no limit or offset entry.
     */
    val findItemField = listOf(
        CompiledField.Builder("findItem", ItemType.type.list()).arguments(listOf(
                CompiledArgument(
                    "filters",
                    CompiledVariable("filter"),
                )
            )).selections(bodySelections).build()
    )

}
