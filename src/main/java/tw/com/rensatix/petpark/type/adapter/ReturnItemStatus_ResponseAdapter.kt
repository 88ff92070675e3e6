/*
 * Maps ReturnItemStatus to and from JSON: fromJson reads a single JSON string and passes it to
 * safeValueOf, and toJson writes the value's rawValue as a string.
 */
package tw.com.rensatix.petpark.type.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tw.com.rensatix.petpark.type.ReturnItemStatus

/**
 * Reads and writes [ReturnItemStatus] as its raw string value.
 */
public object ReturnItemStatus_ResponseAdapter : Adapter<ReturnItemStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReturnItemStatus {
    // A null from nextString fails here with NullPointerException.
    val rawValue = reader.nextString()!!
    return ReturnItemStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReturnItemStatus
  ) {
    writer.value(value.rawValue)
  }
}
