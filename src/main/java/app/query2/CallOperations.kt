package app.query2

import app.query3.StringSchemaType
import app.adapters.i_2
import app.adapters.k_2
import app.adapters.s_2

// Compiled selection for the "call" field with its three variable arguments.
object CallOperations {

    /**
     * The string-typed call field selects nothing beneath it. Its entries argument, name and table
     * each repeat one string in both i_2 and s_2.
     */
    val callFields = listOf(
        k_2(
            "call",
            StringSchemaType.stringType,
            null,
            emptyList(),
            listOf(
                i_2(
                    "argument",
                    s_2("argument")
                ),
                i_2(
                    "name",
                    s_2("name")
                ),
                i_2(
                    "table",
                    s_2("table")
                )
            ),
            emptyList()
        )
    )
}
