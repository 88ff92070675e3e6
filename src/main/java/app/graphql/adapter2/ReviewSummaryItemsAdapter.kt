package app.graphql.adapter2

import app.adapters.Adapter
import app.adapters.AdapterContext
import app.adapters.ScalarAdapters
import app.json.JsonReader
import app.json.JsonWriter
import app.layoutnames.ProductList
import app.layoutnames.ProductReviewSummary

object ReviewSummaryItemsAdapter : Adapter<ProductList> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): ProductList {
        var items: List<ProductReviewSummary?>? = null
        loop@ while (true) {
            // A missing items key is not an error here. items stays null and is passed to
            // ProductList as is.
            when (reader.selectName(RESPONSE_NAMES)) {
                // Both the list and each summary in it may be null.
                0 -> items = ScalarAdapters.nullable(ScalarAdapters.wrapAdapter(ScalarAdapters.nullable(
                    ScalarAdapters.wrapWithFlag(ReviewSummaryAdapter, false)))).
                    fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        return ProductList(items)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: AdapterContext, value: ProductList) {
        writer.name("items")
        ScalarAdapters.nullable(ScalarAdapters.wrapAdapter(ScalarAdapters.nullable(
            ScalarAdapters.wrapWithFlag(ReviewSummaryAdapter, false)))).toJson(
            writer,
            customScalarAdapters,
            value.items,
        )
    }

    /**
     * Index 0 in fromJson refers to "items".
     */
    val RESPONSE_NAMES = listOf("items")
}
