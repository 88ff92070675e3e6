package app.graphql.adapter2

import app.layoutnames.WishlistUserError2
import tw.com.rensatix.petpark.type.WishListUserInputErrorType
import tw.com.rensatix.petpark.type.adapter.WishListUserInputErrorType_ResponseAdapter

/**
 * This matches UserInputErrorAdapter field for field but builds WishlistUserError2. code and
 * message are both required, and a missing one throws NullPointerException at construction.
 */
object WishlistUserErrorAdapter : f3.a_2<WishlistUserError2> {
    val RESPONSE_NAMES = listOf("code", "message")

    override fun fromJson(reader: i3.f_2, customScalarAdapters: f3.t_2): WishlistUserError2 {
        var code: WishListUserInputErrorType? = null
        var message: String? = null

        // Index of the next field in RESPONSE_NAMES; anything else ends the object
        while (true) {
            when (reader.a0(RESPONSE_NAMES)) {
                // code goes through WishListUserInputErrorType's own response adapter in both
                // directions, so values written by toJson read back the same.
                0 -> code = WishListUserInputErrorType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = f3.c_2.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return WishlistUserError2(
            code = code!!,
            message = message!!
        )
    }

    override fun toJson(writer: i3.g, customScalarAdapters: f3.t_2, value: WishlistUserError2) {
        writer.i0("code")
        WishListUserInputErrorType_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.i0("message")
        f3.c_2.a.toJson(writer, customScalarAdapters, value.message)
    }
}
