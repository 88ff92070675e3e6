package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.ProductReviewEntry
import app.review.ProductReview2
import app.review.ProductReviewJsonAdapter
object TypenameObjectAdapter : Adapter<ProductReviewEntry> {
    val responseNames: List<String> =
        listOf("__typename",)

    /**
     * Two-pass read: a loop for "__typename", then a rewind and a full read of the ProductReview2
     * fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductReviewEntry {
        var _typename: String? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Go back to the start of the object so the fragment is read from the same fields
        reader.rewind()
        // Has to follow the rewind, because the reader is otherwise past the fields the loop
        // consumed.
        val productReview: ProductReview2 = ProductReviewJsonAdapter.readProductReview(reader, customScalarAdapters)
        val typename = _typename!!
        return ProductReviewEntry(
            typename = typename, productReview = productReview
        )
    }

    /**
     * Writes the fragment's fields flat beside "__typename" rather than under a nested key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductReviewEntry) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        val value = value.productReview
        with(ProductReviewJsonAdapter) {
            writeProductReview(writer, customScalarAdapters, value)
        }
    }
}
