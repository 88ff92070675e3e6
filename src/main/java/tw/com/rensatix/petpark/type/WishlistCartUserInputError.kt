package tw.com.rensatix.petpark.type

import app.adapters.ObjectType

class WishlistCartUserInputError {
    companion object {
        /**
         * Name-only descriptor: no fields, interfaces or implementations are listed.
         */
        val type = ObjectType(
            name = "WishlistCartUserInputError",
            fields = listOf(
            ),
            interfaces = listOf(
            ),
            implementations = listOf(
            )
        )
    }
}
