/*
 * Maps ReturnStatus to and from JSON: fromJson reads one JSON string and resolves it with
 * safeValueOf, while toJson emits rawValue as that same string form.
 */
package tw.com.rensatix.petpark.type.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tw.com.rensatix.petpark.type.ReturnStatus

/**
 * Reads and writes [ReturnStatus] as its raw string value.
 */
public object ReturnStatus_ResponseAdapter : Adapter<ReturnStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReturnStatus {
    // The !! makes a null string throw NullPointerException rather than return.
    val rawValue = reader.nextString()!!
    return ReturnStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReturnStatus
  ) {
    writer.value(value.rawValue)
  }
}
