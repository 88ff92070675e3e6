package app.graphql.adapter2

import app.layoutnames.AddProductsToWishlist
import app.layoutnames.Wishlist2
import app.layoutnames.WishlistUserError

/**
 * wishlist and user_errors are both required. If either is never read, the !! below throws
 * NullPointerException and no object is built.
 */
object AddProductsPayloadAdapter : f3.a_2<AddProductsToWishlist> {
    val RESPONSE_NAMES = listOf("wishlist", "user_errors")

    override fun fromJson(reader: i3.f_2, customScalarAdapters: f3.t_2): AddProductsToWishlist {
        var wishlist: Wishlist2? = null
        var userErrors: List<WishlistUserError?>? = null

        // Index of the next field in RESPONSE_NAMES; anything else ends the object
        while (true) {
            when (reader.a0(RESPONSE_NAMES)) {
                0 -> wishlist = f3.c_2.c(WishlistV2Adapter, false).fromJson(reader, customScalarAdapters)
                // The declared element type is nullable, so a null entry stays in the list. Only
                // the list itself must be present.
                1 -> userErrors = f3.c_2.a(f3.c_2.b(f3.c_2.c(UserInputErrorAdapter, false))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AddProductsToWishlist(
            wishlist = wishlist!!,
            userErrors = userErrors!!
        )
    }

    /**
     * Names are written in RESPONSE_NAMES order, which is the order of the indexes fromJson
     * matches on.
     */
    override fun toJson(writer: i3.g, customScalarAdapters: f3.t_2, value: AddProductsToWishlist) {
        writer.i0("wishlist")
        f3.c_2.c(WishlistV2Adapter, false).toJson(writer, customScalarAdapters, value.wishlist)
        writer.i0("user_errors")
        f3.c_2.a(f3.c_2.b(f3.c_2.c(UserInputErrorAdapter, false))).L(writer, customScalarAdapters, value.userErrors)
    }
}
