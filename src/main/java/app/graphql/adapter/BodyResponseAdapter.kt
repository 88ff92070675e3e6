package app.graphql.adapter

import app.adapters.a_2
import app.adapters.c_2
import app.adapters.t_2
import i3.f_2
import i3.g
import app.graphql2.PointAccountBody
import app.graphql2.PointAccountFind

/**
 * Reads and writes the single "body" field of PointAccountFind, decoded through
 * PointTransactionAdapter.
 */
object BodyResponseAdapter: a_2<PointAccountFind> {
  val RESPONSE_NAMES: List<String> = listOf(
    "body"
  )

  override fun fromJson(reader: f_2, customScalarAdapters: t_2): PointAccountFind {
    var _body: PointAccountBody? = null

    while (true) {
      when (reader.a0(RESPONSE_NAMES)) {
        // This wrapper chain must stay identical to the one in toJson so that a written body reads
        // back the same way.
        0 -> _body = c_2.b(c_2.c(PointTransactionAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return app.graphql2.PointAccountFind(
      _body
    )
  }

  override fun toJson(writer: g, customScalarAdapters: t_2, value: PointAccountFind) {
    writer.i0("body")
    c_2.b(c_2.c(PointTransactionAdapter, false)).toJson(writer, customScalarAdapters, value.body)
  }
}
