package app.graphql.adapter2

import app.layoutnames.WishlistUserError
import tw.com.rensatix.petpark.type.WishListUserInputErrorType
import tw.com.rensatix.petpark.type.adapter.WishListUserInputErrorType_ResponseAdapter

/**
 * This builds WishlistUserError for the add-products payload. code and message are required, and a
 * missing one throws NullPointerException.
 */
object UserInputErrorAdapter : f3.a_2<WishlistUserError> {
    val RESPONSE_NAMES = listOf("code", "message")

    override fun fromJson(reader: i3.f_2, customScalarAdapters: f3.t_2): WishlistUserError {
        var code: WishListUserInputErrorType? = null
        var message: String? = null

        // Index of the next field in RESPONSE_NAMES; anything else ends the object
        while (true) {
            when (reader.a0(RESPONSE_NAMES)) {
                // The enum adapter handles code in both directions. Keep fromJson and toJson on
                // the same adapter so values round-trip.
                0 -> code = WishListUserInputErrorType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = f3.c_2.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return WishlistUserError(
            code = code!!,
            message = message!!
        )
    }

    override fun toJson(writer: i3.g, customScalarAdapters: f3.t_2, value: WishlistUserError) {
        writer.i0("code")
        WishListUserInputErrorType_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.i0("message")
        f3.c_2.a.toJson(writer, customScalarAdapters, value.message)
    }
}
