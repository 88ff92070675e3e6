package app.graphql.adapter

import app.adapters.a_2
import app.adapters.c_2
import app.adapters.t_2
import i3.f_2
import i3.g
import app.graphql2.FindPointpromotion
import app.graphql2.FindPointpromotionData

/**
 * Covers the top-level "findPointpromotion" list, with each element decoded by
 * PromotionResultAdapter. Both the list and its elements may be null.
 */
object FindPointPromotionAdapter: a_2<FindPointpromotionData> {
  val RESPONSE_NAMES: List<String> = listOf(
    "findPointpromotion"
  )

  override fun fromJson(reader: f_2, customScalarAdapters: t_2): FindPointpromotionData {
    var _findPointpromotion: List<FindPointpromotion?>? = null

    while (true) {
      when (reader.a0(RESPONSE_NAMES)) {
        // Keep this wrapper chain identical to the one in toJson so that written data reads back.
        0 -> _findPointpromotion = c_2.b(c_2.a(c_2.b(c_2.c(PromotionResultAdapter, false)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return app.graphql2.FindPointpromotionData(
      _findPointpromotion
    )
  }

  override fun toJson(writer: g, customScalarAdapters: t_2, value: FindPointpromotionData) {
    writer.i0("findPointpromotion")
    c_2.b(c_2.a(c_2.b(c_2.c(PromotionResultAdapter, false)))).toJson(writer, customScalarAdapters, value.findPointpromotion)
  }
}
