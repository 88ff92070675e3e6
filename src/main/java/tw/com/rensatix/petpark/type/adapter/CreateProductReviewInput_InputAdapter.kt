package tw.com.rensatix.petpark.type.adapter

import app.adapters.Adapter
import app.adapters.AdapterContext
import adapters.ListAdapter
import adapters.NullableAdapter
import adapters.ObjectAdapter
import adapters.StringAdapter
import helpers.createIllegalState
import json.JsonReader
import json.JsonWriter
import tw.com.rensatix.petpark.type.CreateProductReviewInput

/**
 * Serializes a review submission. All five keys are always written, because none of these fields
 * has a Present check.
 */
object CreateProductReviewInput_InputAdapter : Adapter<CreateProductReviewInput> {
  /**
   * Input types are only sent and never read back, so this always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): CreateProductReviewInput =
      throw reader.createIllegalState("reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: AdapterContext,
    `value`: CreateProductReviewInput,
  ) {
    writer.name("nickname")
    StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
    writer.name("ratings")
    // The list itself is required. Null entries in it are written as JSON null rather than
    // dropped.
    ListAdapter(NullableAdapter(ObjectAdapter(ProductReviewRatingInput_InputAdapter, false)))
        .toJson(writer, customScalarAdapters, value.ratings)
    writer.name("sku")
    StringAdapter.toJson(writer, customScalarAdapters, value.sku)
    writer.name("summary")
    StringAdapter.toJson(writer, customScalarAdapters, value.summary)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
