/*
 * Serializes a return request: an optional comment and contact email, then the required items list
 * and order uid. The optional fields are skipped when Absent, while items and order_uid are always
 * written, with each item handed to RequestReturnItemInput_InputAdapter.
 */
package tw.com.rensatix.petpark.type.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tw.com.rensatix.petpark.type.RequestReturnInput

object RequestReturnInput_InputAdapter : Adapter<RequestReturnInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestReturnInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RequestReturnInput,
  ) {
    if (value.comment_text is Optional.Present) {
      writer.name("comment_text")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.comment_text)
    }
    if (value.contact_email is Optional.Present) {
      writer.name("contact_email")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.contact_email)
    }
    // items must be a non-null list; a null element writes JSON null, and an empty list writes [].
    writer.name("items")
    RequestReturnItemInput_InputAdapter.obj(false).nullable().list()
        .toJson(writer, customScalarAdapters, value.items)
    writer.name("order_uid")
    StringAdapter.toJson(writer, customScalarAdapters, value.order_uid)
  }
}
