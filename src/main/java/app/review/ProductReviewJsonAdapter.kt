/*
 * Converts a ProductReview2 to and from JSON using seven snake_case field names, handing nested
 * values to the rating and product adapters. Reading collects each field into a nullable local as
 * selectName matches it, then builds the review only after the loop ends; writing emits the fields
 * in the same fixed order. Both helpers live in the companion object, so they are called without
 * an instance of the abstract class.
 */
package app.review


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
abstract class ProductReviewJsonAdapter : Adapter<ProductReview2> {

    companion object {
        /**
         * The position of each name is the index selectName returns, which the when branches in
         * readProductReview rely on, so reordering this list needs matching branch changes.
         */
        private val RESPONSE_FIELDS = listOf(
            "average_rating",
            "created_at",
            "nickname",
            "ratings_breakdown",
            "summary",
            "text",
            "product"
        )

        fun readProductReview(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductReview2 {
            var averageRating: Double? = null
            var createdAt: String? = null
            var nickname: String? = null
            var ratingsBreakdown: List<RatingsBreakdown?>? = null
            var summary: String? = null
            var text: String? = null
            var product: Product2? = null

            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> averageRating = DoubleAdapter.fromJson(reader, customScalarAdapters)

                    1 -> createdAt = StringAdapter.fromJson(reader, customScalarAdapters)

                    2 -> nickname = StringAdapter.fromJson(reader, customScalarAdapters)

                    // Each list element is read as an object by the rating adapter, and nullable()
                    // lets single elements be JSON null while the list itself must be present.
                    3 -> ratingsBreakdown =
                        RatingsBreakdownJsonAdapter.obj(false).nullable().list()
                                .fromJson(reader, customScalarAdapters)

                    4 -> summary = StringAdapter.fromJson(reader, customScalarAdapters)

                    5 -> text = StringAdapter.fromJson(reader, customScalarAdapters)

                    6 -> product = (ProductJsonAdapter.obj(false)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Every field is required: if any key was missing, or the loop stopped before reaching
            // it, the !! throws NullPointerException instead of building a partial review.
            return ProductReview2(
                averageRating = averageRating!!,
                createdAt = createdAt!!,
                nickname = nickname!!,
                ratingsBreakdown = ratingsBreakdown!!,
                summary = summary!!,
                text = text!!,
                product = product!!,
            )
        }

        fun writeProductReview(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ProductReview2
        ) {
            writer.name("average_rating")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.averageRating)

            writer.name("created_at")
            StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)

            writer.name("nickname")
            StringAdapter.toJson(writer, customScalarAdapters, value.nickname)

            writer.name("ratings_breakdown")
            (RatingsBreakdownJsonAdapter.obj(false).nullable().list())
                .toJson(writer, customScalarAdapters, value.ratingsBreakdown)

            writer.name("summary")
            StringAdapter.toJson(writer, customScalarAdapters, value.summary)

            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)

            writer.name("product")
            (ProductJsonAdapter.obj(false)).toJson(writer, customScalarAdapters, value.product)
        }
    }
}
