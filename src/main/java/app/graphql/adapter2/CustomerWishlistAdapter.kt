/*
 * Converts an object with a required "wishlist" field into Customer2 and writes it back the same
 * way. The nested object is handled by WishlistAdapter in both directions.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.Customer2
import app.layoutnames.WishlistSummary
object CustomerWishlistAdapter : Adapter<Customer2> {
    val responseNames: List<String> =
        listOf("wishlist",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Customer2 {
        var _wishlist: WishlistSummary? = null

        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> _wishlist =
                        WishlistAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // "wishlist" has no nullable() wrapper and no default, so a response without it throws
        // NullPointerException here.
        val wishlist = _wishlist!!
        return Customer2(
            wishlist = wishlist
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Customer2) {
        writer.name("wishlist")
        WishlistAdapter.obj(false).toJson(writer, customScalarAdapters, value.wishlist)
    }
}
