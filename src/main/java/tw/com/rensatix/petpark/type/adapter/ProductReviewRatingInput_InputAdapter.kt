/*
 * Writes a single review rating as its id and value_id strings, both required and always present;
 * this is the element adapter that CreateProductReviewInput_InputAdapter applies to each ratings
 * entry.
 */
package tw.com.rensatix.petpark.type.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tw.com.rensatix.petpark.type.ProductReviewRatingInput

object ProductReviewRatingInput_InputAdapter : Adapter<ProductReviewRatingInput> {
  /**
   * Throws on any read attempt, as ratings travel only in request variables.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductReviewRatingInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductReviewRatingInput,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("value_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.value_id)
  }
}
