package tw.com.rensatix.petpark.type.adapter

import app.adapters.Adapter
import app.adapters.AdapterContext
import app.adapters.FilterWrapper
import adapters.NullableStringAdapter
import adapters.OptionalAdapter
import helpers.createIllegalState
import json.JsonReader
import json.JsonWriter
import tw.com.rensatix.petpark.type.FilterRangeTypeInput

object FilterRangeTypeInput_InputAdapter : Adapter<FilterRangeTypeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): FilterRangeTypeInput =
      throw reader.createIllegalState("reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  /**
   * from and to are checked separately, so either bound can be sent alone. Both bounds are written
   * as strings, not numbers.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: AdapterContext,
    `value`: FilterRangeTypeInput,
  ) {
    // Present(null) writes "from": null, while an absent bound writes no key at all.
    if (value.from is FilterWrapper.Present) {
      writer.name("from")
      OptionalAdapter(NullableStringAdapter)
          .toJson(writer, customScalarAdapters, value.from)
    }
    if (value.to is FilterWrapper.Present) {
      writer.name("to")
      OptionalAdapter(NullableStringAdapter)
          .toJson(writer, customScalarAdapters, value.to)
    }
  }
}
