/*
 * Maps a product's review summary: a review count, an average rating and a nested review list.
 * fromJson fills three locals as selectName matches their snake_case names, and it returns as soon
 * as no further name matches. toJson writes the same three names in the same order and hands the
 * list to ReviewItemsAdapter2.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.ProductReviewSummary
import app.layoutnames.ReviewList

object ReviewSummaryAdapter : Adapter<ProductReviewSummary> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductReviewSummary {
        var reviewCount: Int? = null
        var ratingSummary: Double? = null
        var reviews: ReviewList? = null
        while (true) {
            // For {"review_count":3,"rating_summary":4.5,"reviews":{...}}, the indices run 0, 1,
            // 2, then the non-matching result builds ProductReviewSummary(3, 4.5, reviews). If any
            // of the three was absent, its !! throws instead.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> reviewCount = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> ratingSummary = DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> reviews = ReviewItemsAdapter2.obj(false).fromJson(reader, customScalarAdapters)
                else -> return ProductReviewSummary(reviewCount!!, ratingSummary!!, reviews!!)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductReviewSummary) {
        writer.name("review_count")
        IntAdapter.toJson(writer, customScalarAdapters, value.reviewCount)

        writer.name("rating_summary")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.ratingSummary)

        writer.name("reviews")
        ReviewItemsAdapter2.obj(false).toJson(writer, customScalarAdapters, value.reviews)
    }

    val RESPONSE_NAMES = listOf("review_count", "rating_summary", "reviews")
}
