/*
 * Wraps member details in a single "body" field. fromJson yields FindPosmemberData holding
 * whatever MemberInfoAdapter decodes, and toJson writes the same field back, emitting null when
 * body is null.
 */
package app.graphql.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.Body2
import app.graphql2.FindPosmemberData

object MemberBodyAdapter: Adapter<FindPosmemberData> {
  val RESPONSE_NAMES: List<String> = listOf(
    "body"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindPosmemberData {
    var _body: Body2? = null

    while (true) {
      // Index 0 is the only match, and the loop stops at -1, so an object without "body" gives a
      // null body.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _body = MemberInfoAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return app.graphql2.FindPosmemberData(
      _body
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindPosmemberData) {
    writer.name("body")
    MemberInfoAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.body)
  }
}
