package app.graphql.adapter2

import app.adapters.Adapter
import app.adapters.AdapterContext
import app.adapters.ScalarAdapters
import app.json.JsonReader
import app.json.JsonWriter
import app.layoutnames.RemoveProductsFromWishlistData
import app.layoutnames.RemoveProductsFromWishlistResult

object RemoveWishlistProductsAdapter : Adapter<RemoveProductsFromWishlistData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): RemoveProductsFromWishlistData {
        var removeProductsFromWishlist: RemoveProductsFromWishlistResult? = null
        // Any selectName result other than 0 ends the object.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> removeProductsFromWishlist = ScalarAdapters.nullable(ScalarAdapters.wrapWithFlag(WishlistMutationPayloadAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The result stays null when the key is absent or null, so this never throws for a missing
        // payload.
        return RemoveProductsFromWishlistData(removeProductsFromWishlist)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: AdapterContext, value: RemoveProductsFromWishlistData) {
        // The key is always written; a null result goes through the nullable wrapper.
        writer.name("removeProductsFromWishlist")
        ScalarAdapters.nullable(ScalarAdapters.wrapWithFlag(WishlistMutationPayloadAdapter, false)).toJson(writer, customScalarAdapters, value.removeProductsFromWishlist)
    }

    val RESPONSE_NAMES = listOf("removeProductsFromWishlist")
}
