/*
 * Reads and writes FindPointpromotionData, whose one field "findPointpromotion" is a JSON array of
 * promotion objects decoded element by element through PromotionResultAdapter. The chain
 * obj(false).nullable().list().nullable() accepts a null array as well as null entries inside it.
 */
package app.graphql.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.FindPointpromotion
import app.graphql2.FindPointpromotionData

object FindPointPromotionAdapter: Adapter<FindPointpromotionData> {
  val RESPONSE_NAMES: List<String> = listOf(
    "findPointpromotion"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindPointpromotionData {
    var _findPointpromotion: List<FindPointpromotion?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _findPointpromotion = PromotionResultAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The unchecked cast narrows the element type to non-null for the constructor; generics are
    // erased, so no element is inspected at runtime.
    return app.graphql2.FindPointpromotionData(
      @Suppress("UNCHECKED_CAST")
      (_findPointpromotion as List<app.graphql2.FindPointpromotion>?)
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindPointpromotionData) {
    writer.name("findPointpromotion")
    PromotionResultAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.findPointpromotion)
  }
}
