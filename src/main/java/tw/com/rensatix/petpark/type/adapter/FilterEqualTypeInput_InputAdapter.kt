package tw.com.rensatix.petpark.type.adapter

import app.adapters.Adapter
import app.adapters.AdapterContext
import app.adapters.FilterWrapper
import adapters.ListAdapter
import adapters.NullableAdapter
import adapters.NullableStringAdapter
import adapters.OptionalAdapter
import helpers.createIllegalState
import json.JsonReader
import json.JsonWriter
import tw.com.rensatix.petpark.type.FilterEqualTypeInput

object FilterEqualTypeInput_InputAdapter : Adapter<FilterEqualTypeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): FilterEqualTypeInput =
      throw reader.createIllegalState("reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: AdapterContext,
    `value`: FilterEqualTypeInput,
  ) {
    // An absent eq writes no key at all. Present(null) still writes "eq": null, which is a
    // different request.
    if (value.eq is FilterWrapper.Present) {
      writer.name("eq")
      OptionalAdapter(NullableStringAdapter)
          .toJson(writer, customScalarAdapters, value.eq)
    }
    // The backticks are needed because in is a Kotlin keyword. The list and each of its entries
    // may be null.
    if (value.`in` is FilterWrapper.Present) {
      writer.name("in")
      OptionalAdapter(NullableAdapter(ListAdapter(NullableStringAdapter)))
          .toJson(writer, customScalarAdapters, value.`in`)
    }
  }
}
