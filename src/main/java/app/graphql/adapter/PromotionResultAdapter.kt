package app.graphql.adapter

import app.adapters.a_2
import app.adapters.c_2
import app.adapters.t_2
import i3.f_2
import i3.g
import app.graphql2.FindPointpromotion
import app.graphql2.Lines
import app.graphql2.SaleBody

object PromotionResultAdapter: a_2<FindPointpromotion> {
  val RESPONSE_NAMES: List<String> = listOf(
    "_id",
    "body",
    "lines"
  )

  override fun fromJson(reader: f_2, customScalarAdapters: t_2): FindPointpromotion {
    // "_id" is read as Int? here, while PromotionAdapter reads its own "_id" as Any?.
    var _id: Int? = null
    var _body: SaleBody? = null
    var _lines: Lines? = null

    while (true) {
      when (reader.a0(RESPONSE_NAMES)) {
        0 -> _id = c_2.h.fromJson(reader, customScalarAdapters)
        1 -> _body = c_2.b(c_2.c(PromotionAdapter, false)).fromJson(reader, customScalarAdapters)
        2 -> _lines = c_2.b(c_2.c(RedeemItemsAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FindPointpromotion(
      _id,
      _body,
      _lines
    )
  }

  /**
   * The first constructor argument surfaces as pointPromotionId, so "_id" round-trips through that
   * property rather than an id-named one.
   */
  override fun toJson(writer: g, customScalarAdapters: t_2, value: FindPointpromotion) {
    writer.i0("_id")
    c_2.h.toJson(writer, customScalarAdapters, value.pointPromotionId)
    writer.i0("body")
    c_2.b(c_2.c(PromotionAdapter, false)).toJson(writer, customScalarAdapters, value.body)
    writer.i0("lines")
    c_2.b(c_2.c(RedeemItemsAdapter, false)).toJson(writer, customScalarAdapters, value.lines)
  }
}
