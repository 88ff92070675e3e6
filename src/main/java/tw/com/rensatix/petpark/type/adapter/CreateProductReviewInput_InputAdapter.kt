/*
 * Serializes a product review submission into a GraphQL variables JSON object; it only writes, and
 * reading one back throws. All five fields are always written in alphabetical key order, and the
 * ratings list is passed element by element to ProductReviewRatingInput_InputAdapter.
 */
package tw.com.rensatix.petpark.type.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tw.com.rensatix.petpark.type.CreateProductReviewInput

object CreateProductReviewInput_InputAdapter : Adapter<CreateProductReviewInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateProductReviewInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateProductReviewInput,
  ) {
    writer.name("nickname")
    StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
    writer.name("ratings")
    // Each rating is wrapped as its own braced object, and a null element becomes JSON null, but
    // the list itself must be non-null.
    ProductReviewRatingInput_InputAdapter.obj(false).nullable().list()
        .toJson(writer, customScalarAdapters, value.ratings)
    writer.name("sku")
    StringAdapter.toJson(writer, customScalarAdapters, value.sku)
    writer.name("summary")
    StringAdapter.toJson(writer, customScalarAdapters, value.summary)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
