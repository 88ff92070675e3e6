package tw.com.rensatix.petpark.type

import app.adapters.ObjectType

class WishlistItems {
    companion object {
        /**
         * Name-only descriptor: no fields, interfaces or implementations are listed.
         */
        val type = ObjectType(
            name = "WishlistItems",
            fields = listOf(
            ),
            interfaces = listOf(
            ),
            implementations = listOf(
            )
        )
    }
}
