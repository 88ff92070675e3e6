package tw.com.rensatix.petpark.type.adapter

import app.adapters.Adapter
import app.adapters.AdapterContext
import adapters.StringAdapter
import helpers.createIllegalState
import json.JsonReader
import json.JsonWriter
import tw.com.rensatix.petpark.type.EnteredOptionInput

object EnteredOptionInput_InputAdapter : Adapter<EnteredOptionInput> {
  /**
   * Always throws, because this input type is never parsed from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): EnteredOptionInput =
      throw reader.createIllegalState("reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  /**
   * Both uid and value are required strings and are always written, in this order.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: AdapterContext,
    `value`: EnteredOptionInput,
  ) {
    writer.name("uid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uid)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
