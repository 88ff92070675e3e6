package tw.com.rensatix.petpark.type

import app.adapters.InterfaceType

class WishlistItemInterface {
    companion object {
        /**
         * Interface descriptor identified by name alone; no fields or possible types are listed.
         */
        val type = InterfaceType(
            name = "WishlistItemInterface",
            fields = listOf(
            ),
            interfaces = listOf(
            ),
            possibleTypes = listOf(
            )
        )
    }
}
