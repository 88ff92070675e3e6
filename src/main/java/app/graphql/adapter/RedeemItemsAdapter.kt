/*
 * Reads and writes Lines, an object whose one field "redeemItems" is an array of objects decoded
 * element by element by RedeemItemAdapter; PromotionResultAdapter reaches it through its "lines"
 * field.
 */
package app.graphql.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.Lines
import app.graphql2.RedeemItem

object RedeemItemsAdapter: Adapter<Lines> {
  val RESPONSE_NAMES: List<String> = listOf(
    "redeemItems"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Lines {
    var _redeemItems: List<RedeemItem?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A null array gives null redeemItems, and null entries inside the array stay in the list
        // as null.
        0 -> _redeemItems = RedeemItemAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Lines(
      _redeemItems
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Lines) {
    writer.name("redeemItems")
    RedeemItemAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.redeemItems)
  }

}
