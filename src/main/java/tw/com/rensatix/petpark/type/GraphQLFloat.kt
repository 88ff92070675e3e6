package tw.com.rensatix.petpark.type

import app.adapters.u_2

/**
 * Pairs the scalar name Float with the Kotlin type name kotlin.Float.
 */
class GraphQLFloat {
    companion object {
        val type: u_2 = u_2(
            "Float",
            "kotlin.Float"
        )
    }
}
