/*
 * Converts a payload holding a wishlist and a list of user errors between JSON and
 * AddProductsToWishlist. fromJson fills one local per field as the reader walks the object, then
 * builds the result; toJson writes the same two names in a fixed order. Neither method opens or
 * closes the object itself, so callers reach it through obj(), as AddProductsToWishlistAdapter
 * does.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.AddProductsToWishlist
import app.layoutnames.Wishlist2
import app.layoutnames.WishlistUserError

object AddProductsPayloadAdapter : Adapter<AddProductsToWishlist> {
    /**
     * fromJson matches the index returned by selectName against these positions, so reordering the
     * entries means reordering the when branches too.
     */
    val RESPONSE_NAMES = listOf("wishlist", "user_errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddProductsToWishlist {
        var wishlist: Wishlist2? = null
        var userErrors: List<WishlistUserError?>? = null

        // Index of the next field in RESPONSE_NAMES; anything else ends the object
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> wishlist = WishlistV2Adapter.obj(false).fromJson(reader, customScalarAdapters)
                1 -> userErrors = UserInputErrorAdapter.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required: if either name never appeared, its local is still null and the
        // !! throws NullPointerException. A list that is present may still hold null entries.
        return AddProductsToWishlist(
            wishlist = wishlist!!,
            userErrors = userErrors!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddProductsToWishlist) {
        writer.name("wishlist")
        WishlistV2Adapter.obj(false).toJson(writer, customScalarAdapters, value.wishlist)
        writer.name("user_errors")
        UserInputErrorAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.userErrors)
    }
}
