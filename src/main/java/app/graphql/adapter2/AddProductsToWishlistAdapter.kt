package app.graphql.adapter2

import app.layoutnames.AddProductsToWishlistData
import app.layoutnames.AddProductsToWishlist

/**
 * Unlike the fields inside the payload, addProductsToWishlist is optional here. If it is absent,
 * the result holds null instead of throwing.
 */
object AddProductsToWishlistAdapter : f3.a_2<AddProductsToWishlistData> {
    val RESPONSE_NAMES = listOf("addProductsToWishlist")

    override fun fromJson(reader: i3.f_2, customScalarAdapters: f3.t_2): AddProductsToWishlistData {
        var addProductsToWishlist: AddProductsToWishlist? = null

        // Index of the next field in RESPONSE_NAMES; anything else ends the object
        while (true) {
            when (reader.a0(RESPONSE_NAMES)) {
                // Inside this value, AddProductsPayloadAdapter still requires wishlist and
                // user_errors.
                0 -> addProductsToWishlist = f3.c_2.b(f3.c_2.c(AddProductsPayloadAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AddProductsToWishlistData(
            addProductsToWishlist = addProductsToWishlist
        )
    }

    override fun toJson(writer: i3.g, customScalarAdapters: f3.t_2, value: AddProductsToWishlistData) {
        writer.i0("addProductsToWishlist")
        f3.c_2.b(f3.c_2.c(AddProductsPayloadAdapter, false)).toJson(writer, customScalarAdapters, value.addProductsToWishlist)
    }
}
