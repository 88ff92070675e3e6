/*
 * Maps a JSON object with a single "body" field to PointAccountFind and back. The nested object
 * goes to PointTransactionAdapter, wrapped by obj(false) and nullable(), so a JSON null gives a
 * null body.
 */
package app.graphql.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.PointAccountBody
import app.graphql2.PointAccountFind

object BodyResponseAdapter: Adapter<PointAccountFind> {
  val RESPONSE_NAMES: List<String> = listOf(
    "body"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointAccountFind {
    var _body: PointAccountBody? = null

    while (true) {
      // selectName returns 0 for "body" and -1 to end the loop, so a response without "body"
      // leaves _body null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _body = PointTransactionAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return app.graphql2.PointAccountFind(
      _body
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PointAccountFind) {
    writer.name("body")
    PointTransactionAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.body)
  }
}
