package tw.com.rensatix.petpark.type.adapter

import app.adapters.Adapter
import app.adapters.AdapterContext
import adapters.StringAdapter
import helpers.createIllegalState
import json.JsonReader
import json.JsonWriter
import tw.com.rensatix.petpark.type.EnteredCustomAttributeInput

object EnteredCustomAttributeInput_InputAdapter : Adapter<EnteredCustomAttributeInput> {
  /**
   * Always throws, because this type is only ever written into requests.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): EnteredCustomAttributeInput =
      throw reader.createIllegalState("reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  /**
   * Writes attribute_code and then value. Both are required strings, so neither key is ever
   * skipped.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: AdapterContext,
    `value`: EnteredCustomAttributeInput,
  ) {
    writer.name("attribute_code")
    StringAdapter.toJson(writer, customScalarAdapters, value.attribute_code)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
