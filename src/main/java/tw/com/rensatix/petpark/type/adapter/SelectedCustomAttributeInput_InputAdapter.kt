package tw.com.rensatix.petpark.type.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tw.com.rensatix.petpark.type.SelectedCustomAttributeInput

/**
 * Writes the fields of [SelectedCustomAttributeInput]; reading it back is not supported.
 */
public object SelectedCustomAttributeInput_InputAdapter : Adapter<SelectedCustomAttributeInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SelectedCustomAttributeInput
  ) {
    // Both keys are always written, each followed by its value through the same StringAdapter adapter.
    writer.name("attribute_code")
    StringAdapter.toJson(writer, customScalarAdapters, value.attribute_code)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  /**
   * This type is only ever written, so any attempt to read it throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SelectedCustomAttributeInput = throw IllegalStateException("Input type used in output position")
}
