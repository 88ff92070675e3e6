package tw.com.rensatix.petpark.type.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tw.com.rensatix.petpark.type.WishlistItemInput

/**
 * Writes the fields of [WishlistItemInput]; optional fields are written only when present.
 * Reading it back is not supported.
 */
public object WishlistItemInput_InputAdapter : Adapter<WishlistItemInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WishlistItemInput
  ) {
    // A field that is not an Optional.Present is skipped together with its key, so the output has no entry for
    // it.
    if (value.entered_options is Optional.Present) {
      writer.name("entered_options")
      EnteredOptionInput_InputAdapter.obj(false).nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.entered_options)
    }
    if (value.parent_sku is Optional.Present) {
      writer.name("parent_sku")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.parent_sku)
    }
    // quantity and sku have no such check and are always written; keys appear in alphabetical
    // order.
    writer.name("quantity")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
    if (value.selected_options is Optional.Present) {
      writer.name("selected_options")
      NullableStringAdapter.list().nullable().present()
          .toJson(writer, customScalarAdapters, value.selected_options)
    }
    writer.name("sku")
    StringAdapter.toJson(writer, customScalarAdapters, value.sku)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WishlistItemInput = throw IllegalStateException("Input type used in output position")
}
