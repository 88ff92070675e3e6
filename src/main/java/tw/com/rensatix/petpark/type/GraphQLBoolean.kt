package tw.com.rensatix.petpark.type

import app.adapters.u_2

/**
 * Pairs the scalar name Boolean with the Kotlin type name kotlin.Boolean.
 */
class GraphQLBoolean {
    companion object {
        val type: u_2 = u_2(
            "Boolean",
            "kotlin.Boolean"
        )
    }
}
