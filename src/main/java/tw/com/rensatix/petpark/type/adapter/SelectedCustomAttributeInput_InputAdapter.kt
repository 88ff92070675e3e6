package tw.com.rensatix.petpark.type.adapter

import app.adapters.a_2
import app.adapters.c_2
import app.adapters.t_2
import i3.f_2
import i3.g
import tw.com.rensatix.petpark.type.SelectedCustomAttributeInput

/**
 * Writes the fields of [SelectedCustomAttributeInput]; reading it back is not supported.
 */
public object SelectedCustomAttributeInput_InputAdapter : a_2<SelectedCustomAttributeInput> {
  public override fun toJson(
    writer: g,
    customScalarAdapters: t_2,
    `value`: SelectedCustomAttributeInput
  ) {
    // Both keys are always written, each followed by its value through the same c_2.a adapter.
    writer.i0("attribute_code")
    c_2.a.toJson(writer, customScalarAdapters, value.attribute_code)
    writer.i0("value")
    c_2.a.toJson(writer, customScalarAdapters, value.value)
  }

  /**
   * This type is only ever written, so any attempt to read it throws IllegalStateException.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: t_2):
      SelectedCustomAttributeInput = throw IllegalStateException("Input type used in output position")
}
