package app.query2

import app.query3.IntSchemaType
import app.query3.ItemBodyType
import app.query3.ItemType
import app.query3.StringSchemaType
import app.adapters.i_2
import app.adapters.k_2
import app.adapters.n_2
import app.adapters.s_2

// Compiled selections for the findItem query.
object ItemQueries {

    /**
     * name uses the string type and price the int type. Both are leaves with no sub-selections.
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
     * body is the only selection on findItem, and its children are nameAndPriceFields.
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
     * findItem has only a filters entry, again with s_2("filter"), and no limit or offset entry.
     */
    val findItemField = listOf(
        k_2(
            "findItem",
            n_2.a(ItemType.type),
            null,
            emptyList(),
            listOf(
                i_2(
                    "filters",
                    s_2("filter"),
                )
            ),
            bodySelections
        )
    )

}
