/*
 * Reads and writes the top-level data object of the add-wishlist-items-to-cart operation. Its
 * single field, addWishlistItemsToCart, is handed to AddWishlistItemsToCartAdapter through a
 * nullable() wrapper, so a JSON null becomes a Kotlin null.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.AddWishlistItemsToCartData
import app.layoutnames.AddWishlistItemsToCartResult
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AddWishlistItemsToCartDataAdapter : Adapter<AddWishlistItemsToCartData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddWishlistItemsToCartData {
        var addWishlistItemsToCart: AddWishlistItemsToCartResult? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> addWishlistItemsToCart = AddWishlistItemsToCartAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // An empty object or a null field both give AddWishlistItemsToCartData(null) rather than
        // an error, unlike the required fields checked one level down.
        return AddWishlistItemsToCartData(addWishlistItemsToCart)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddWishlistItemsToCartData) {
        // This name must stay equal to the RESPONSE_NAMES entry so that fromJson can read this
        // output back.
        writer.name("addWishlistItemsToCart")
        AddWishlistItemsToCartAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.addWishlistItemsToCart)
    }

    val RESPONSE_NAMES = listOf(
        "addWishlistItemsToCart"
    )
}
