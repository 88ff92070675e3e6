package app.graphql.adapter2

import app.layoutnames.RemoveProductsFromWishlistResult
import app.layoutnames.WishlistDetail
import app.layoutnames.WishlistUserError2

/**
 * This has the same shape as the add-products payload but is built on WishlistSummaryAdapter and
 * WishlistUserErrorAdapter. Both fields must be present, or !! throws NullPointerException.
 */
object WishlistMutationPayloadAdapter : f3.a_2<RemoveProductsFromWishlistResult> {
    val RESPONSE_NAMES = listOf("wishlist", "user_errors")

    override fun fromJson(reader: i3.f_2, customScalarAdapters: f3.t_2): RemoveProductsFromWishlistResult {
        var wishlist: WishlistDetail? = null
        var userErrors: List<WishlistUserError2?>? = null

        // Index of the next field in RESPONSE_NAMES; anything else ends the object
        while (true) {
            when (reader.a0(RESPONSE_NAMES)) {
                0 -> wishlist = f3.c_2.c(WishlistSummaryAdapter, false).fromJson(reader, customScalarAdapters)
                // Entries may be null by the declared type. Only the list itself is required.
                1 -> userErrors = f3.c_2.a(f3.c_2.b(f3.c_2.c(WishlistUserErrorAdapter, false))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return RemoveProductsFromWishlistResult(
            wishlist = wishlist!!,
            userErrors = userErrors!!
        )
    }

    override fun toJson(writer: i3.g, customScalarAdapters: f3.t_2, value: RemoveProductsFromWishlistResult) {
        writer.i0("wishlist")
        f3.c_2.c(WishlistSummaryAdapter, false).toJson(writer, customScalarAdapters, value.wishlist)
        writer.i0("user_errors")
        f3.c_2.a(f3.c_2.b(f3.c_2.c(WishlistUserErrorAdapter, false))).L(writer, customScalarAdapters, value.userErrors)
    }
}
