/*
 * Converts a payload of a wishlist plus a list of user errors to and from
 * RemoveProductsFromWishlistResult. The wishlist goes through WishlistSummaryAdapter and each
 * error through WishlistUserErrorAdapter. fromJson collects both before building the result, and
 * toJson writes them in the same order.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.RemoveProductsFromWishlistResult
import app.layoutnames.WishlistDetail
import app.layoutnames.WishlistUserError2

object WishlistMutationPayloadAdapter : Adapter<RemoveProductsFromWishlistResult> {
    val RESPONSE_NAMES = listOf("wishlist", "user_errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveProductsFromWishlistResult {
        var wishlist: WishlistDetail? = null
        var userErrors: List<WishlistUserError2?>? = null

        // Index of the next field in RESPONSE_NAMES; anything else ends the object
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The wishlist adapter is not wrapped in nullable(), so a JSON null here fails
                // inside the reader instead of yielding null.
                0 -> wishlist = WishlistSummaryAdapter.obj(false).fromJson(reader, customScalarAdapters)
                // Single error entries may be null, but user_errors itself must be an array.
                1 -> userErrors = WishlistUserErrorAdapter.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required, so an absent one throws NullPointerException at !!.
        return RemoveProductsFromWishlistResult(
            wishlist = wishlist!!,
            user_errors = userErrors!! as List<app.layoutnames.WishlistUserError2>
        )
    }

    /**
     * The result's property keeps the JSON spelling user_errors, unlike the camelCase locals in
     * fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveProductsFromWishlistResult) {
        writer.name("wishlist")
        WishlistSummaryAdapter.obj(false).toJson(writer, customScalarAdapters, value.wishlist)
        writer.name("user_errors")
        WishlistUserErrorAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.user_errors)
    }
}
