/*
 * Wraps the items array of a wishlist page as ItemsList and decodes each element with
 * WishlistItemAdapter.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.ItemsList
import app.layoutnames.CartItem2

object WishlistItemsAdapter : Adapter<ItemsList> {
    val RESPONSE_NAMES = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemsList {
        var items: List<CartItem2?>? = null

        // Index of the next field in RESPONSE_NAMES; anything else ends the object
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() reads the array element by element, and the nullable() inside it lets
                // single entries be null. For example, [{...}, null] gives a two-element list
                // whose second entry is null.
                0 -> items = WishlistItemAdapter.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The items field is required, so if it is absent, !! throws NullPointerException. An
        // empty array gives an empty list.
        return ItemsList(
            items = items!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemsList) {
        writer.name("items")
        WishlistItemAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.items)
    }
}
