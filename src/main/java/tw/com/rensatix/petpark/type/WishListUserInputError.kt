package tw.com.rensatix.petpark.type

import app.adapters.ObjectType

class WishListUserInputError {
    companion object {
        /**
         * Name-only descriptor: no fields, interfaces or implementations are listed.
         */
        val type = ObjectType(
            name = "WishListUserInputError",
            fields = listOf(
            ),
            interfaces = listOf(
            ),
            implementations = listOf(
            )
        )
    }
}
