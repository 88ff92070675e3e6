package app.query2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.query3.BalanceBodyType
import app.query3.BalanceType
import app.query3.IntSchemaType
import app.query3.StringSchemaType
// Compiled selections for the findBalance query.
object BalanceQueries {

    /**
     * Leaf fields of body: item is a string and amount an int, and neither selects anything
     * further.
     */
    val itemFields = listOf(
        CompiledField.Builder("item", StringSchemaType.stringType).build(),
        CompiledField.Builder("amount", IntSchemaType.intType).build()
    )

    /**
     * body is the only selection under findBalance, and itemFields sit beneath it.
     */
    val bodySelections = listOf(
        CompiledField.Builder("body", BalanceBodyType.type).selections(itemFields).build()
    )

    /**
     * The filters entry uses CompiledVariable("filter"), singular, while limit and offset repeat their own
     * names. BalanceType is wrapped in n_2.a here.
     */
    val findBalanceField = listOf(
        CompiledField.Builder("findBalance", BalanceType.type.list()).arguments(listOf(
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
            )).selections(bodySelections).build()
    )

}
