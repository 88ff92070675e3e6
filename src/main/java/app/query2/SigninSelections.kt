package app.query2

import app.adapters.Argument
import app.adapters.Field
import app.adapters.NameHolder
import app.query3.StringSchemaType

object SigninSelections {
    /**
     * Selects a plain string with no sub-fields. The keys take the holder names "accessKey" and
     * "secretAccessKey".
     */
    val signinByTokenQuery: List<Field> = listOf(
        Field("signinByToken", StringSchemaType.stringType, null, emptyList(), listOf(
            Argument("accessKeyId", NameHolder("accessKey")),
            Argument("secretAccessKey", NameHolder("secretAccessKey"))
        ), emptyList())
    )
}
