/*
 * Writes an equality filter whose two keys are each optional: a key appears only when its field
 * holds Optional.Present, so Absent leaves it out entirely while Present(null) sends an explicit
 * JSON null.
 */
package tw.com.rensatix.petpark.type.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tw.com.rensatix.petpark.type.FilterEqualTypeInput

object FilterEqualTypeInput_InputAdapter : Adapter<FilterEqualTypeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterEqualTypeInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FilterEqualTypeInput,
  ) {
    if (value.eq is Optional.Present) {
      writer.name("eq")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.eq)
    }
    if (value.`in` is Optional.Present) {
      writer.name("in")
      // The in value is a nullable list of nullable strings; for example, a Present list of "a"
      // and null writes ["a",null].
      NullableStringAdapter.list().nullable().present()
          .toJson(writer, customScalarAdapters, value.`in`)
    }
  }
}
