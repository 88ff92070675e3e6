package tw.com.rensatix.petpark.type

import app.adapters.u_2

/**
 * Int maps to kotlin.Int, which matches GraphQL's signed 32-bit range.
 */
class GraphQLInt {
    companion object {
        val type: u_2 = u_2(
            "Int",
            "kotlin.Int"
        )
    }
}
