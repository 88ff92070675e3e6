/*
 * Defines the selection for signinByToken, a string-typed leaf that takes accessKeyId from the
 * variable accessKey and secretAccessKey from the variable secretAccessKey.
 */
package app.query2


import com.apollographql.apollo3.api.*
import app.graphql.compiledField as Field
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.query3.StringSchemaType

object SigninSelections {
    val signinByTokenQuery: List<CompiledField> = listOf(
        Field("signinByToken", StringSchemaType.stringType, null, emptyList(), listOf(
            CompiledArgument("accessKeyId", CompiledVariable("accessKey")),
            CompiledArgument("secretAccessKey", CompiledVariable("secretAccessKey"))
        ), emptyList())
    )
}
