/*
 * Converts one user error of the add-wishlist-items-to-cart result, holding an enum code and a
 * message, between JSON and AddWishlistItemsToCartUserError. AddWishlistItemsToCartAdapter applies
 * it to each entry of its error list.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.AddWishlistItemsToCartUserError
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import tw.com.rensatix.petpark.type.WishlistCartUserInputErrorType
import tw.com.rensatix.petpark.type.adapter.WishlistCartUserInputErrorType_ResponseAdapter

object WishlistCartUserInputErrorAdapter : Adapter<AddWishlistItemsToCartUserError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddWishlistItemsToCartUserError {
        var code: WishlistCartUserInputErrorType? = null
        var message: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The code is decoded by the response adapter for the
                // WishlistCartUserInputErrorType enum.
                0 -> code = WishlistCartUserInputErrorType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Both fields are required: an error object lacking either code or message makes !! throw.
        return AddWishlistItemsToCartUserError(code!!, message!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddWishlistItemsToCartUserError) {
        writer.name("code")
        WishlistCartUserInputErrorType_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    /**
     * Index 0 is code and index 1 is message, matching the when branches.
     */
    val RESPONSE_NAMES = listOf(
        "code",
        "message"
    )
}
