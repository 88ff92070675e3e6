package app.graphql.adapter

import app.adapters.a_2
import app.adapters.c_2
import app.adapters.t_2
import i3.f_2
import i3.g
import app.graphql2.FindPosmemberData
import app.graphql2.FindPosmemberData2

/**
 * Covers the top-level "findPosmember" list, with elements decoded by MemberBodyAdapter. Both the
 * list and each element may be null.
 */
object FindPosMemberAdapter: a_2<FindPosmemberData2> {
  val RESPONSE_NAMES: List<String> = listOf(
    "findPosmember"
  )

  override fun fromJson(reader: f_2, customScalarAdapters: t_2): FindPosmemberData2 {
    var _findPosmember: List<FindPosmemberData?>? = null

    while (true) {
      when (reader.a0(RESPONSE_NAMES)) {
        // Keep this wrapper chain identical to the one in toJson so that written data reads back.
        0 -> _findPosmember = c_2.b(c_2.a(c_2.b(c_2.c(MemberBodyAdapter, false)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return app.graphql2.FindPosmemberData2(
      _findPosmember
    )
  }

  override fun toJson(writer: g, customScalarAdapters: t_2, value: FindPosmemberData2) {
    writer.i0("findPosmember")
    c_2.b(c_2.a(c_2.b(c_2.c(MemberBodyAdapter, false)))).toJson(writer, customScalarAdapters, value.findPosmember)
  }
}
