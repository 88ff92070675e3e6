/*
 * Converts FindPosmemberData2 to and from a JSON object whose "findPosmember" field holds an array
 * of member objects, each decoded by MemberBodyAdapter.
 */
package app.graphql.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.FindPosmemberData
import app.graphql2.FindPosmemberData2

object FindPosMemberAdapter: Adapter<FindPosmemberData2> {
  val RESPONSE_NAMES: List<String> = listOf(
    "findPosmember"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindPosmemberData2 {
    var _findPosmember: List<FindPosmemberData?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both the array and each element may be JSON null; null entries stay in the list as null,
        // since the constructor takes the List<FindPosmemberData?>? as is.
        0 -> _findPosmember = MemberBodyAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return app.graphql2.FindPosmemberData2(
      _findPosmember
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindPosmemberData2) {
    writer.name("findPosmember")
    MemberBodyAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.findPosmember)
  }
}
