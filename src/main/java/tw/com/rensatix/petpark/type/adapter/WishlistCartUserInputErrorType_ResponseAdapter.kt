/*
 * Converts WishlistCartUserInputErrorType to and from its JSON string form: fromJson reads one
 * string and resolves it through safeValueOf, and toJson writes the value's rawValue, so both
 * directions use that same string.
 */
package tw.com.rensatix.petpark.type.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tw.com.rensatix.petpark.type.WishlistCartUserInputErrorType

/**
 * Reads and writes [WishlistCartUserInputErrorType] as its raw string value.
 */
public object WishlistCartUserInputErrorType_ResponseAdapter :
    Adapter<WishlistCartUserInputErrorType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WishlistCartUserInputErrorType {
    // The !! rejects a null string with NullPointerException.
    val rawValue = reader.nextString()!!
    return WishlistCartUserInputErrorType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WishlistCartUserInputErrorType
  ) {
    writer.value(value.rawValue)
  }
}
