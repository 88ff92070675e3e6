/*
 * Reads each review list entry in two passes. The first pass scans the object for "__typename".
 * The reader is then rewound to the start of the same object, and ProductReviewJsonAdapter reads
 * the review fields. toJson writes "__typename" first and then the review fields into the same
 * object.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.ReviewItem
import app.review.ProductReview2
import app.review.ProductReviewJsonAdapter
object ListItemInterfaceAdapter : Adapter<ReviewItem> {
    val responseNames: List<String> =
        listOf("__typename",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewItem {
        var _typename: String? = null

        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Go back to the start of the object so the fragment is read from the same fields
        reader.rewind()
        // rewind needs a reader that can replay the object. ReviewItemsAdapter provides one by
        // wrapping this adapter with obj(true).
        val productReview: ProductReview2 = ProductReviewJsonAdapter.readProductReview(reader, customScalarAdapters)
        // This check runs only after the fragment read, so a missing "__typename" still throws
        // NullPointerException, but only once the review has been parsed.
        val __typename = _typename!!
        return ReviewItem(
            __typename = __typename, productReview = productReview
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewItem) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        val value = value.productReview
        with(ProductReviewJsonAdapter) {
            writeProductReview(writer, customScalarAdapters, value)
        }
    }
}
