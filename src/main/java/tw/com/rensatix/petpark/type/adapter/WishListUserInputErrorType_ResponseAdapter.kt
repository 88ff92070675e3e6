package tw.com.rensatix.petpark.type.adapter

import app.adapters.a_2
import app.adapters.t_2
import i3.f_2
import i3.g
import tw.com.rensatix.petpark.type.WishListUserInputErrorType

/**
 * Reads and writes [WishListUserInputErrorType] as its raw string value.
 */
public object WishListUserInputErrorType_ResponseAdapter : a_2<WishListUserInputErrorType> {
  override fun fromJson(reader: f_2, customScalarAdapters: t_2):
      WishListUserInputErrorType {
    // A null string from the reader fails here with a NullPointerException instead of reaching
    // safeValueOf.
    val rawValue = reader.l()!!
    return WishListUserInputErrorType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g,
    customScalarAdapters: t_2,
    `value`: WishListUserInputErrorType
  ) {
    // Writes the same raw string that fromJson passes to safeValueOf.
    writer.x(value.rawValue)
  }
}
