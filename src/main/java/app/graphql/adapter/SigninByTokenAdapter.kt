package app.graphql.adapter

import app.adapters.a_2
import app.adapters.c_2
import app.adapters.t_2
import i3.f_2
import i3.g
import app.graphql2.SigninByTokenData

/**
 * Reads only "signinByToken" as a String?. If the key is absent, the data carries null, and toJson
 * writes it back under the same name.
 */
object SigninByTokenAdapter: a_2<SigninByTokenData> {
  val RESPONSE_NAMES: List<String> = listOf(
    "signinByToken"
  )

  override fun fromJson(reader: f_2, customScalarAdapters: t_2): SigninByTokenData {
    var _signinByToken: String? = null

    while (true) {
      when (reader.a0(RESPONSE_NAMES)) {
        0 -> _signinByToken = c_2.f.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return app.graphql2.SigninByTokenData(
      _signinByToken
    )
  }

  override fun toJson(writer: g, customScalarAdapters: t_2, value: SigninByTokenData) {
    writer.i0("signinByToken")
    c_2.f.toJson(writer, customScalarAdapters, value.signinByToken)
  }
}
