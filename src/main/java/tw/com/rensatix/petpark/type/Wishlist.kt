package tw.com.rensatix.petpark.type

import app.adapters.ObjectType

class Wishlist {
    companion object {
        /**
         * Name-only descriptor: no fields, interfaces or implementations are listed.
         */
        val type = ObjectType(
            name = "Wishlist",
            fields = listOf(
            ),
            interfaces = listOf(
            ),
            implementations = listOf(
            )
        )
    }
}
