package tw.com.rensatix.petpark.type

import app.adapters.ObjectType

class Products {
    companion object {
        /**
         * Only the name carries information here; interfaces, possible types and fields are all
         * empty.
         */
        val type = ObjectType(
            name = "Products",
            interfaces = listOf(),
            possibleTypes = listOf(),
            fields = listOf()
        )
    }
}
