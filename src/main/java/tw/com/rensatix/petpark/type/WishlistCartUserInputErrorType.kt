/*
 * Maps raw cart-error strings to enum constants, with UNKNOWN__ catching every string that matches
 * none of them. safeValueOf checks all five constants, including UNKNOWN__. knownValues and the
 * EnumType list hold only the four schema values.
 */
package tw.com.rensatix.petpark.type


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
enum class WishlistCartUserInputErrorType(
    val rawValue: String
) {

    PRODUCT_NOT_FOUND(
        rawValue = "PRODUCT_NOT_FOUND",
    ),

    NOT_SALABLE(
        rawValue = "NOT_SALABLE",
    ),

    INSUFFICIENT_STOCK(
        rawValue = "INSUFFICIENT_STOCK",
    ),

    UNDEFINED(
        rawValue = "UNDEFINED",
    ),

    // Fallback for raw values this client does not know
    UNKNOWN__(
        rawValue = "UNKNOWN__",
    ),

    ;

    companion object {

        /**
         * These four names match knownValues in order; UNKNOWN__ is deliberately absent from the
         * schema list.
         */
        val type = EnumType(
            name = "WishlistCartUserInputErrorType",
            values = listOf(
                "PRODUCT_NOT_FOUND",
                "NOT_SALABLE",
                "INSUFFICIENT_STOCK",
                "UNDEFINED",
            )
        )

        /**
         * Returns a fresh array on each call, so callers may change it without affecting the enum.
         */
        fun knownValues(): Array<WishlistCartUserInputErrorType> {
            return arrayOf(
                PRODUCT_NOT_FOUND,
                NOT_SALABLE,
                INSUFFICIENT_STOCK,
                UNDEFINED,
            )
        }

        /**
         * Linear scan over values(). For example, "NOT_SALABLE" returns NOT_SALABLE, while
         * "OUT_OF_STOCK" falls through to UNKNOWN__ without throwing.
         */
        fun safeValueOf(rawValue: String): WishlistCartUserInputErrorType {
            return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }

    }
}
