/*
 * Decodes and encodes the one-field result of the wishlist removal mutation. fromJson reads fields
 * while selectName keeps matching, then builds the data object. The nested payload goes through
 * WishlistMutationPayloadAdapter, with obj opening and closing its JSON object and nullable
 * mapping JSON null to null. toJson writes the payload back under the same field name.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.RemoveProductsFromWishlistData
import app.layoutnames.RemoveProductsFromWishlistResult

object RemoveWishlistProductsAdapter : Adapter<RemoveProductsFromWishlistData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveProductsFromWishlistData {
        var removeProductsFromWishlist: RemoveProductsFromWishlistResult? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null or an absent field leaves the result null without raising an error.
                0 -> removeProductsFromWishlist = WishlistMutationPayloadAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return RemoveProductsFromWishlistData(removeProductsFromWishlist)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveProductsFromWishlistData) {
        writer.name("removeProductsFromWishlist")
        WishlistMutationPayloadAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.removeProductsFromWishlist)
    }

    val RESPONSE_NAMES = listOf("removeProductsFromWishlist")
}
