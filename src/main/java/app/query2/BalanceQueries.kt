package app.query2

import app.query3.BalanceBodyType
import app.query3.BalanceType
import app.query3.IntSchemaType
import app.query3.StringSchemaType
import app.adapters.i_2
import app.adapters.k_2
import app.adapters.n_2
import app.adapters.s_2

// Compiled selections for the findBalance query.
object BalanceQueries {

    /**
     * Leaf fields of body: item is a string and amount an int, and neither selects anything
     * further.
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
     * body is the only selection under findBalance, and itemFields sit beneath it.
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
     * The filters entry uses s_2("filter"), singular, while limit and offset repeat their own
     * names. BalanceType is wrapped in n_2.a here.
     */
    val findBalanceField = listOf(
        k_2(
            "findBalance",
            n_2.a(BalanceType.type),
            null,
            emptyList(),
            listOf(
                i_2(
                    "filters",
                    s_2("filter"),
                ),
                i_2(
                    "limit",
                    s_2("limit"),
                ),
                i_2(
                    "offset",
                    s_2("offset"),
                )
            ),
            bodySelections
        )
    )

}
