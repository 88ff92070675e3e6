/*
 * Decodes one entry of the findPointpromotion array into FindPointpromotion: an integer _id plus
 * two nested objects. "body" is read by PromotionAdapter and "lines" by RedeemItemsAdapter, each
 * wrapped with obj(false).nullable() so a JSON null gives null.
 */
package app.graphql.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.FindPointpromotion
import app.graphql2.Lines
import app.graphql2.SaleBody

object PromotionResultAdapter: Adapter<FindPointpromotion> {
  val RESPONSE_NAMES: List<String> = listOf(
    "_id",
    "body",
    "lines"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindPointpromotion {
    var _id: Int? = null
    var _body: SaleBody? = null
    var _lines: Lines? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The JSON name "_id" lands in the constructor's first argument, which toJson reads back
        // as pointPromotionId.
        0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _body = PromotionAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        2 -> _lines = RedeemItemsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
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
   * Writes _id, body and lines in that order; nested objects get their braces from the obj
   * wrapper, not from this method.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindPointpromotion) {
    writer.name("_id")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.pointPromotionId)
    writer.name("body")
    PromotionAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.body)
    writer.name("lines")
    RedeemItemsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.lines)
  }
}
