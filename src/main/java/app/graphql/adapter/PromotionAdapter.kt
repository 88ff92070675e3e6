/*
 * Converts SaleBody, the promotion details, to and from JSON with twelve fields. Strings go
 * through NullableStringAdapter, lastCalcSaleID goes through NullableIntAdapter, and _archivedAt,
 * endAt, _id and startAt go through NullableAnyAdapter as untyped values. fromJson fills one local
 * per field in whatever order the JSON gives and builds SaleBody positionally, while toJson writes
 * every field back in RESPONSE_NAMES order. PromotionResultAdapter uses it for its "body" field.
 */
package app.graphql.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.SaleBody

object PromotionAdapter: Adapter<SaleBody> {
  /**
   * JSON names differ from the Kotlin property names and are mapped explicitly in each branch,
   * e.g. "_archivedBy_displayName" to archivedByDisplayName and "lastCalcSaleID" to
   * lastCalcSaleId, so renaming one side means editing both fromJson and toJson.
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

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaleBody {
    var _name: String? = null
    var _archivedAt: Any? = null
    var _archivedBy: String? = null
    var _archivedByDisplayName: String? = null
    var _endAt: Any? = null
    var _imgDisplayName: String? = null
    // _id is held as Any? here, unlike the Int? _id in PromotionResultAdapter and
    // RedeemItemAdapter, so any JSON type is accepted for it.
    var _id: Any? = null
    var _lastCalcSaleId: Int? = null
    var _displayName: String? = null
    var _startAt: Any? = null
    var _desc: String? = null
    var _imgUrl: String? = null

    while (true) {
      // Worked case: at the name "displayName" selectName returns 8, the branch assigns
      // _displayName, and the loop asks for the next name; -1 leaves the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _archivedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> _archivedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _archivedByDisplayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _endAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        5 -> _imgDisplayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> _id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        7 -> _lastCalcSaleId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        8 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> _startAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        10 -> _desc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        11 -> _imgUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Twelve positional arguments must match SaleBody's constructor order, and swapping two String
    // fields such as name and desc would still compile.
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

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaleBody) {
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("_archivedAt")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.archivedAt)
    writer.name("_archivedBy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.archivedBy)
    writer.name("_archivedBy_displayName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.archivedByDisplayName)
    writer.name("endAt")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endAt)
    writer.name("img_displayName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.imgDisplayName)
    writer.name("_id")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("lastCalcSaleID")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.lastCalcSaleId)
    writer.name("displayName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    writer.name("startAt")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startAt)
    writer.name("desc")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.desc)
    writer.name("img_url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.imgUrl)
  }
}
