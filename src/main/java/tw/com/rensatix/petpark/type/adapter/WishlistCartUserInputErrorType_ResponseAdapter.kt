package tw.com.rensatix.petpark.type.adapter

import app.adapters.a_2
import app.adapters.t_2
import i3.f_2
import i3.g
import tw.com.rensatix.petpark.type.WishlistCartUserInputErrorType

/**
 * Reads and writes [WishlistCartUserInputErrorType] as its raw string value.
 */
public object WishlistCartUserInputErrorType_ResponseAdapter :
    a_2<WishlistCartUserInputErrorType> {
  override fun fromJson(reader: f_2, customScalarAdapters: t_2):
      WishlistCartUserInputErrorType {
    // A null string from the reader fails here with a NullPointerException instead of reaching
    // safeValueOf.
    val rawValue = reader.l()!!
    return WishlistCartUserInputErrorType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g,
    customScalarAdapters: t_2,
    `value`: WishlistCartUserInputErrorType
  ) {
    // Writes the same raw string that fromJson passes to safeValueOf on the way back in.
    writer.x(value.rawValue)
  }
}
