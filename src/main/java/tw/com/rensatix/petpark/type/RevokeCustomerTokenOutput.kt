package tw.com.rensatix.petpark.type

import app.adapters.ObjectType

class RevokeCustomerTokenOutput {
    companion object {
        /**
         * Schema descriptor identified by name only; fields, interfaces and implementations are
         * empty.
         */
        val type = ObjectType(
            name = "RevokeCustomerTokenOutput",
            fields = listOf(
            ),
            interfaces = listOf(
            ),
            implementations = listOf(
            )
        )
    }
}
