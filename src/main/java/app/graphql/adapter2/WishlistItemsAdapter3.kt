package app.graphql.adapter2

import app.adapters.Adapter
import app.adapters.AdapterContext
import app.adapters.ScalarAdapters
import app.json.JsonReader
import app.json.JsonWriter
import app.layoutnames.WishlistItemSummary
import app.layoutnames.WishlistItemsPageDetail

object WishlistItemsAdapter3 : Adapter<WishlistItemsPageDetail> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): WishlistItemsPageDetail {
        var items: List<WishlistItemSummary?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> items = ScalarAdapters.wrapAdapter(
                    ScalarAdapters.nullable(ScalarAdapters.wrapWithFlag(WishlistItemAdapter3, false))).
                    fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The list is required, so a missing items key throws NullPointerException. Individual
        // entries may still be null.
        return WishlistItemsPageDetail(items!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: AdapterContext, value: WishlistItemsPageDetail) {
        writer.name("items")
        // This must match the adapter chain in fromJson so both directions use the same shape.
        ScalarAdapters.wrapAdapter(ScalarAdapters.nullable(
            ScalarAdapters.wrapWithFlag(WishlistItemAdapter3, false))).toJson(writer, customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES = listOf("items")
}
