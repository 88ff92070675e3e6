package tw.com.rensatix.petpark.type.adapter

import app.adapters.Adapter
import app.adapters.AdapterContext
import app.adapters.FilterWrapper
import adapters.NullableStringAdapter
import adapters.OptionalAdapter
import helpers.createIllegalState
import json.JsonReader
import json.JsonWriter
import tw.com.rensatix.petpark.type.FilterMatchTypeInput

object FilterMatchTypeInput_InputAdapter : Adapter<FilterMatchTypeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): FilterMatchTypeInput =
      throw reader.createIllegalState("reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  /**
   * When match is absent, this method writes nothing.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: AdapterContext,
    `value`: FilterMatchTypeInput,
  ) {
    // The name is written inside the check, so an absent value never leaves a key without a value.
    if (value.match is FilterWrapper.Present) {
      writer.name("match")
      OptionalAdapter(NullableStringAdapter)
          .toJson(writer, customScalarAdapters, value.match)
    }
  }
}
