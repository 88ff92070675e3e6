/*
 * Maps WishListUserInputErrorType to and from JSON as a plain string: fromJson reads the next
 * string token and hands it to safeValueOf, and toJson writes rawValue.
 */
package tw.com.rensatix.petpark.type.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tw.com.rensatix.petpark.type.WishListUserInputErrorType

/**
 * Reads and writes [WishListUserInputErrorType] as its raw string value.
 */
public object WishListUserInputErrorType_ResponseAdapter : Adapter<WishListUserInputErrorType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WishListUserInputErrorType {
    // If nextString gives null, the !! throws NullPointerException, so no null reaches
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return WishListUserInputErrorType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WishListUserInputErrorType
  ) {
    writer.value(value.rawValue)
  }
}
