/*
 * Converts a user-error entry, made of an enum code and a message, to and from WishlistUserError.
 * The code is parsed by the generated WishListUserInputErrorType response adapter.
 * AddProductsPayloadAdapter applies this adapter to each element of its user_errors list.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.WishlistUserError
import tw.com.rensatix.petpark.type.WishListUserInputErrorType
import tw.com.rensatix.petpark.type.adapter.WishListUserInputErrorType_ResponseAdapter

object UserInputErrorAdapter : Adapter<WishlistUserError> {
    val RESPONSE_NAMES = listOf("code", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WishlistUserError {
        var code: WishListUserInputErrorType? = null
        var message: String? = null

        // Index of the next field in RESPONSE_NAMES; anything else ends the object
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The enum response adapter turns the JSON value into a
                // WishListUserInputErrorType.
                0 -> code = WishListUserInputErrorType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required; a missing code or message throws NullPointerException at !!.
        return WishlistUserError(
            code = code!!,
            message = message!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishlistUserError) {
        writer.name("code")
        // The enum is written back through the same adapter that read it, so encoding and decoding
        // stay symmetric.
        WishListUserInputErrorType_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
