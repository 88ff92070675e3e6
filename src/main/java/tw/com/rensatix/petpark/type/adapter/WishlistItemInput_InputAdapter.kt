package tw.com.rensatix.petpark.type.adapter

import app.adapters.a_2
import app.adapters.c_2
import app.adapters.m0_2
import app.adapters.t_2
import i3.f_2
import i3.g
import tw.com.rensatix.petpark.type.WishlistItemInput

/**
 * Writes the fields of [WishlistItemInput]; optional fields are written only when present.
 * Reading it back is not supported.
 */
public object WishlistItemInput_InputAdapter : a_2<WishlistItemInput> {
  public override fun toJson(
    writer: g,
    customScalarAdapters: t_2,
    `value`: WishlistItemInput
  ) {
    // A field that is not an m0_2 is skipped together with its key, so the output has no entry for
    // it.
    if (value.entered_options is m0_2) {
      writer.i0("entered_options")
      c_2.d(c_2.b(c_2.a(c_2.b(
          c_2.c(EnteredOptionInput_InputAdapter, false)))))
          .y(writer, customScalarAdapters, value.entered_options)
    }
    if (value.parent_sku is m0_2) {
      writer.i0("parent_sku")
      c_2.d(c_2.f).y(writer,
          customScalarAdapters, value.parent_sku)
    }
    // quantity and sku have no such check and are always written; keys appear in alphabetical
    // order.
    writer.i0("quantity")
    c_2.c.toJson(writer, customScalarAdapters, value.quantity)
    if (value.selected_options is m0_2) {
      writer.i0("selected_options")
      c_2.d(c_2.b(c_2.a(c_2.f)))
          .y(writer, customScalarAdapters, value.selected_options)
    }
    writer.i0("sku")
    c_2.a.toJson(writer, customScalarAdapters, value.sku)
  }

  public override fun fromJson(reader: f_2, customScalarAdapters: t_2):
      WishlistItemInput = throw IllegalStateException("Input type used in output position")
}
