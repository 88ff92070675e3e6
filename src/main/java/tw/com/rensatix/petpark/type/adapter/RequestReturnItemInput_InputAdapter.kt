/*
 * Writes one returned order line: the item uid and quantity are required, while the entered and
 * selected custom attribute lists are optional and written only when Present. Keys go out in
 * alphabetical order, so the optional blocks sit between the required ones.
 */
package tw.com.rensatix.petpark.type.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tw.com.rensatix.petpark.type.RequestReturnItemInput

object RequestReturnItemInput_InputAdapter : Adapter<RequestReturnItemInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestReturnItemInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RequestReturnItemInput,
  ) {
    if (value.entered_custom_attributes is Optional.Present) {
      writer.name("entered_custom_attributes")
      // Read the adapter chain inside out: each element is a braced object or null, the list
      // itself may be null, and present() unwraps the Optional.
      EnteredCustomAttributeInput_InputAdapter.obj(false).nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.entered_custom_attributes)
    }
    writer.name("order_item_uid")
    StringAdapter.toJson(writer, customScalarAdapters, value.order_item_uid)
    writer.name("quantity_to_return")
    // The quantity goes out as a JSON number such as 2.0, not as a string like the uids.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.quantity_to_return)
    if (value.selected_custom_attributes is Optional.Present) {
      writer.name("selected_custom_attributes")
      SelectedCustomAttributeInput_InputAdapter.obj(false).nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.selected_custom_attributes)
    }
  }
}
