/*
 * Converts a product list whose items field holds review summaries, each read and written through
 * ReviewSummaryAdapter. Both the array and its elements may be null, unlike in
 * ReviewItemsAdapter2, where the array is required.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.ProductList
import app.layoutnames.ProductReviewSummary

object ReviewSummaryItemsAdapter : Adapter<ProductList> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductList {
        var items: List<ProductReviewSummary?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> items = ReviewSummaryAdapter.obj(false).nullable().list().nullable().
                    fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        // An absent or null items field yields a null list. Null elements stay in the list exactly
        // as they were read.
        return ProductList(items as List<app.layoutnames.ProductReviewSummary>?)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductList) {
        writer.name("items")
        ReviewSummaryAdapter.obj(false).nullable().list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.items,
        )
    }

    val RESPONSE_NAMES = listOf("items")
}
