package tw.com.rensatix.petpark.type

import app.adapters.i0_2

/**
 * Registered under the name Mutation, with all three lists left empty.
 */
class Mutation {
    companion object {
        val type: i0_2 = i0_2(
            "Mutation",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
