/*
 * Writes a chosen option as its uid and value strings, in that order, into a JSON object the
 * caller has already opened; this adapter supports output only.
 */
package tw.com.rensatix.petpark.type.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tw.com.rensatix.petpark.type.EnteredOptionInput

object EnteredOptionInput_InputAdapter : Adapter<EnteredOptionInput> {
  /**
   * Throws unconditionally, so the type can appear only in request variables, never in a parsed
   * response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnteredOptionInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EnteredOptionInput,
  ) {
    writer.name("uid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uid)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
