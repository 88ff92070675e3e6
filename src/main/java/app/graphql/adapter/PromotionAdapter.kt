package app.graphql.adapter

import app.adapters.a_2
import app.adapters.c_2
import app.adapters.t_2
import i3.f_2
import i3.g
import app.graphql2.SaleBody

object PromotionAdapter: a_2<SaleBody> {
  /**
   * Each name's position is the branch number matched in fromJson's when. Reordering or inserting
   * a name without renumbering the branches puts values into the wrong variables.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "name",
    "_archivedAt",
    "_archivedBy",
    "_archivedBy_displayName",
    "endAt",
    "img_displayName",
    "_id",
    "lastCalcSaleID",
    "displayName",
    "startAt",
    "desc",
    "img_url"
  )

  /**
   * Fields absent from the input stay null. A name seen twice keeps the last value read.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: t_2): SaleBody {
    var _name: String? = null
    var _archivedAt: Any? = null
    var _archivedBy: String? = null
    var _archivedByDisplayName: String? = null
    var _endAt: Any? = null
    var _imgDisplayName: String? = null
    var _id: Any? = null
    var _lastCalcSaleId: Int? = null
    var _displayName: String? = null
    var _startAt: Any? = null
    var _desc: String? = null
    var _imgUrl: String? = null

    // Reading stops at the first result that is not 0 to 11. SaleBody is then built from whatever
    // was collected up to that point.
    while (true) {
      when (reader.a0(RESPONSE_NAMES)) {
        0 -> _name = c_2.f.fromJson(reader, customScalarAdapters)
        1 -> _archivedAt = c_2.j.fromJson(reader, customScalarAdapters)
        2 -> _archivedBy = c_2.f.fromJson(reader, customScalarAdapters)
        3 -> _archivedByDisplayName = c_2.f.fromJson(reader, customScalarAdapters)
        4 -> _endAt = c_2.j.fromJson(reader, customScalarAdapters)
        5 -> _imgDisplayName = c_2.f.fromJson(reader, customScalarAdapters)
        6 -> _id = c_2.j.fromJson(reader, customScalarAdapters)
        7 -> _lastCalcSaleId = c_2.h.fromJson(reader, customScalarAdapters)
        8 -> _displayName = c_2.f.fromJson(reader, customScalarAdapters)
        9 -> _startAt = c_2.j.fromJson(reader, customScalarAdapters)
        10 -> _desc = c_2.f.fromJson(reader, customScalarAdapters)
        11 -> _imgUrl = c_2.f.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Arguments are positional, so this order must match SaleBody's constructor parameters.
    return SaleBody(
      _name,
      _archivedAt,
      _archivedBy,
      _archivedByDisplayName,
      _endAt,
      _imgDisplayName,
      _id,
      _lastCalcSaleId,
      _displayName,
      _startAt,
      _desc,
      _imgUrl
    )
  }

  /**
   * Writes all twelve names in RESPONSE_NAMES order, calling each adapter even when the value is
   * null.
   */
  override fun toJson(writer: g, customScalarAdapters: t_2, value: SaleBody) {
    writer.i0("name")
    c_2.f.toJson(writer, customScalarAdapters, value.name)
    writer.i0("_archivedAt")
    c_2.j.toJson(writer, customScalarAdapters, value.archivedAt)
    writer.i0("_archivedBy")
    c_2.f.toJson(writer, customScalarAdapters, value.archivedBy)
    writer.i0("_archivedBy_displayName")
    c_2.f.toJson(writer, customScalarAdapters, value.archivedByDisplayName)
    writer.i0("endAt")
    c_2.j.toJson(writer, customScalarAdapters, value.endAt)
    writer.i0("img_displayName")
    c_2.f.toJson(writer, customScalarAdapters, value.imgDisplayName)
    writer.i0("_id")
    c_2.j.toJson(writer, customScalarAdapters, value.id)
    writer.i0("lastCalcSaleID")
    c_2.h.toJson(writer, customScalarAdapters, value.lastCalcSaleId)
    writer.i0("displayName")
    c_2.f.toJson(writer, customScalarAdapters, value.displayName)
    writer.i0("startAt")
    c_2.j.toJson(writer, customScalarAdapters, value.startAt)
    writer.i0("desc")
    c_2.f.toJson(writer, customScalarAdapters, value.desc)
    writer.i0("img_url")
    c_2.f.toJson(writer, customScalarAdapters, value.imgUrl)
  }
}
