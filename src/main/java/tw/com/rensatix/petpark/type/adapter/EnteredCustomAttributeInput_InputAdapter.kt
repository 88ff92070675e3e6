/*
 * Writes a custom attribute entry as two string fields, attribute_code then value, inside an
 * object that its caller opens; reading is refused with an exception.
 */
package tw.com.rensatix.petpark.type.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tw.com.rensatix.petpark.type.EnteredCustomAttributeInput

object EnteredCustomAttributeInput_InputAdapter : Adapter<EnteredCustomAttributeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnteredCustomAttributeInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EnteredCustomAttributeInput,
  ) {
    // Both keys are always emitted, because neither field is wrapped in Optional and so neither
    // can be skipped.
    writer.name("attribute_code")
    StringAdapter.toJson(writer, customScalarAdapters, value.attribute_code)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
