package tw.com.rensatix.petpark.type

import app.adapters.ObjectType

class Return {
    companion object {
        /**
         * Only the name carries information here; interfaces, possible types and fields are all
         * empty.
         */
        val type = ObjectType(
            name = "Return",
            interfaces = listOf(),
            possibleTypes = listOf(),
            fields = listOf()
        )
    }
}
