package tw.com.rensatix.petpark.type

import app.adapters.ObjectType

class ProductReviews {
    companion object {
        /**
         * Only the name carries information here; interfaces, possible types and fields are all
         * empty.
         */
        val type = ObjectType(
            name = "ProductReviews",
            interfaces = listOf(),
            possibleTypes = listOf(),
            fields = listOf()
        )
    }
}
