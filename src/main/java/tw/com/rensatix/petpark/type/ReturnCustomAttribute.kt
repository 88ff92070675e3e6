package tw.com.rensatix.petpark.type

import app.adapters.ObjectType

class ReturnCustomAttribute {
    companion object {
        /**
         * Only the name carries information here; interfaces, possible types and fields are all
         * empty.
         */
        val type = ObjectType(
            name = "ReturnCustomAttribute",
            interfaces = listOf(),
            possibleTypes = listOf(),
            fields = listOf()
        )
    }
}
