/*
 * Maps a page of wishlist items, carried in a single items field and delegated element by element
 * to WishlistItemAdapter3. WishlistItemsPageDetail takes a non-null list, so a response without
 * items fails.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.WishlistItemSummary
import app.layoutnames.WishlistItemsPageDetail

object WishlistItemsAdapter3 : Adapter<WishlistItemsPageDetail> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WishlistItemsPageDetail {
        var items: List<WishlistItemSummary?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> items = WishlistItemAdapter3.obj(false).nullable().list().
                    fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // items!! throws when the field was absent. Null elements are kept and passed on inside
        // the cast list, whereas ReviewItemsAdapter2 filters them out.
        return WishlistItemsPageDetail(items!! as List<app.layoutnames.WishlistItemSummary>)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishlistItemsPageDetail) {
        writer.name("items")
        WishlistItemAdapter3.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES = listOf("items")
}
