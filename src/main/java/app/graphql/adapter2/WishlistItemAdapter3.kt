package app.graphql.adapter2

import app.adapters.Adapter
import app.adapters.AdapterContext
import app.adapters.ScalarAdapters
import app.json.JsonReader
import app.json.JsonWriter
import app.layoutnames.ProductSummary
import app.layoutnames.WishlistItemSummary

object WishlistItemAdapter3 : Adapter<WishlistItemSummary> {
    /**
     * id is required and product is optional. An item without id throws NullPointerException when
     * the read ends, but a missing product stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): WishlistItemSummary {
        var id: String? = null
        var product: ProductSummary? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = ScalarAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters)
                1 -> product = ScalarAdapters.nullable(ScalarAdapters.wrapWithFlag(SkuNamePairAdapter, false)).
                    fromJson(reader, customScalarAdapters)
                else -> return WishlistItemSummary(id!!, product)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: AdapterContext, value: WishlistItemSummary) {
        writer.name("id")
        ScalarAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.id)

        writer.name("product")
        ScalarAdapters.nullable(ScalarAdapters.wrapWithFlag(SkuNamePairAdapter, false)).toJson(writer, customScalarAdapters, value.product)
    }

    /**
     * The positions match the when branches: 0 is id, 1 is product.
     */
    val RESPONSE_NAMES = listOf("id", "product")
}
