/*
 * Maps a JSON object with the single nullable string field "signinByToken" to SigninByTokenData
 * and back through NullableStringAdapter.
 */
package app.graphql.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.SigninByTokenData

object SigninByTokenAdapter: Adapter<SigninByTokenData> {
  val RESPONSE_NAMES: List<String> = listOf(
    "signinByToken"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SigninByTokenData {
    var _signinByToken: String? = null

    // If the response omits signinByToken or sends null, _signinByToken stays null and the data
    // object carries null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _signinByToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return app.graphql2.SigninByTokenData(
      _signinByToken
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SigninByTokenData) {
    // The name is always written, followed by a JSON null when there is no string.
    writer.name("signinByToken")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.signinByToken)
  }
}
