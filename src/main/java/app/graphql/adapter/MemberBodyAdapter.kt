package app.graphql.adapter

import app.adapters.a_2
import app.adapters.c_2
import app.adapters.t_2
import i3.f_2
import i3.g
import app.graphql2.Body2
import app.graphql2.FindPosmemberData

/**
 * Holds one "body" decoded by MemberInfoAdapter into Body2. If the key never appears, body is
 * null.
 */
object MemberBodyAdapter: a_2<FindPosmemberData> {
  val RESPONSE_NAMES: List<String> = listOf(
    "body"
  )

  override fun fromJson(reader: f_2, customScalarAdapters: t_2): FindPosmemberData {
    var _body: Body2? = null

    while (true) {
      when (reader.a0(RESPONSE_NAMES)) {
        0 -> _body = c_2.b(c_2.c(MemberInfoAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return app.graphql2.FindPosmemberData(
      _body
    )
  }

  override fun toJson(writer: g, customScalarAdapters: t_2, value: FindPosmemberData) {
    writer.i0("body")
    c_2.b(c_2.c(MemberInfoAdapter, false)).toJson(writer, customScalarAdapters, value.body)
  }
}
