package tw.com.rensatix.petpark.type.adapter

import app.adapters.Adapter
import app.adapters.AdapterContext
import app.adapters.FilterWrapper
import adapters.ListAdapter
import adapters.NullableAdapter
import adapters.NullableStringAdapter
import adapters.ObjectAdapter
import adapters.OptionalAdapter
import adapters.StringAdapter
import helpers.createIllegalState
import json.JsonReader
import json.JsonWriter
import tw.com.rensatix.petpark.type.RequestReturnInput

/**
 * comment_text and contact_email are optional and skipped when absent. items and order_uid are
 * required and always written.
 */
object RequestReturnInput_InputAdapter : Adapter<RequestReturnInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): RequestReturnInput =
      throw reader.createIllegalState("reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: AdapterContext,
    `value`: RequestReturnInput,
  ) {
    // Present(null) writes an explicit null instead of leaving the key out.
    if (value.comment_text is FilterWrapper.Present) {
      writer.name("comment_text")
      OptionalAdapter(NullableStringAdapter)
          .toJson(writer, customScalarAdapters, value.comment_text)
    }
    if (value.contact_email is FilterWrapper.Present) {
      writer.name("contact_email")
      OptionalAdapter(NullableStringAdapter)
          .toJson(writer, customScalarAdapters, value.contact_email)
    }
    // items must be a non-null list, but its entries may be null and are then written as JSON
    // null.
    writer.name("items")
    ListAdapter(NullableAdapter(ObjectAdapter(RequestReturnItemInput_InputAdapter, false)))
        .toJson(writer, customScalarAdapters, value.items)
    writer.name("order_uid")
    StringAdapter.toJson(writer, customScalarAdapters, value.order_uid)
  }
}
