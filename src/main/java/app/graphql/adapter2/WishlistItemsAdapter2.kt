/*
 * Reads and writes a page of wishlist items: an object whose single items array is decoded element
 * by element with WishlistItemAdapter2.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.WishlistItem2
import app.layoutnames.WishlistItemsPage
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object WishlistItemsAdapter2 : Adapter<WishlistItemsPage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WishlistItemsPage {
        var items: kotlin.collections.List<WishlistItem2?>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Entries of the array may be JSON null, but the array itself is read with no
                // nullable() wrapper.
                0 -> items = WishlistItemAdapter2.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing items field makes !! throw. The cast only relabels the list as
        // List<WishlistItem2>, and because generic element types are erased, no entry is checked
        // at this point.
        return WishlistItemsPage(items!! as List<app.layoutnames.WishlistItem2>)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishlistItemsPage) {
        writer.name("items")
        WishlistItemAdapter2.obj().nullable().list().toJson(writer, customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES = listOf(
        "items"
    )
}
