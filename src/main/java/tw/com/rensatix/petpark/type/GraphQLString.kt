package tw.com.rensatix.petpark.type

import app.adapters.u_2

/**
 * Pairs the scalar name String with the fully qualified name kotlin.String.
 */
class GraphQLString {
    companion object {
        val type: u_2 = u_2(
            "String",
            "kotlin.String"
        )
    }
}
