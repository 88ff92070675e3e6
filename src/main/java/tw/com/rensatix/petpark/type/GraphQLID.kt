package tw.com.rensatix.petpark.type

import app.adapters.u_2

/**
 * ID values map to kotlin.String, the same Kotlin type as GraphQLString.
 */
class GraphQLID {
    companion object {
        val type: u_2 = u_2(
            "ID",
            "kotlin.String"
        )
    }
}
