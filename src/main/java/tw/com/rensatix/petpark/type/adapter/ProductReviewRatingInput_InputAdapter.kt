package tw.com.rensatix.petpark.type.adapter

import app.adapters.Adapter
import app.adapters.AdapterContext
import adapters.StringAdapter
import helpers.createIllegalState
import json.JsonReader
import json.JsonWriter
import tw.com.rensatix.petpark.type.ProductReviewRatingInput

/**
 * Each rating pairs an id with a value_id, both required strings that are always written.
 * CreateProductReviewInput sends a list of these as ratings.
 */
object ProductReviewRatingInput_InputAdapter : Adapter<ProductReviewRatingInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): ProductReviewRatingInput =
      throw reader.createIllegalState("reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: AdapterContext,
    `value`: ProductReviewRatingInput,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("value_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.value_id)
  }
}
