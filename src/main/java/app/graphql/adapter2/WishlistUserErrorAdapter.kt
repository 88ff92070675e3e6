/*
 * Reads and writes an error entry, made of an enum code and a message string, as
 * WishlistUserError2 for the user_errors list that WishlistMutationPayloadAdapter reads. Its logic
 * matches UserInputErrorAdapter; only the produced type differs.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.WishlistUserError2
import tw.com.rensatix.petpark.type.WishListUserInputErrorType
import tw.com.rensatix.petpark.type.adapter.WishListUserInputErrorType_ResponseAdapter

object WishlistUserErrorAdapter : Adapter<WishlistUserError2> {
    val RESPONSE_NAMES = listOf("code", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WishlistUserError2 {
        var code: WishListUserInputErrorType? = null
        var message: String? = null

        // Index of the next field in RESPONSE_NAMES; anything else ends the object
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The code is decoded by the generated WishListUserInputErrorType response
                // adapter.
                0 -> code = WishListUserInputErrorType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields must be present; a missing one throws NullPointerException at !!.
        return WishlistUserError2(
            code = code!!,
            message = message!!
        )
    }

    /**
     * Fields are written in list order, code then message, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishlistUserError2) {
        writer.name("code")
        WishListUserInputErrorType_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
