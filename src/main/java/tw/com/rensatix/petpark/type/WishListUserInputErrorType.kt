/*
 * Maps raw error-type strings to enum constants, with UNKNOWN__ catching every unmatched string.
 * safeValueOf scans all constants, so the literal "UNKNOWN__" also resolves to UNKNOWN__.
 * knownValues and the EnumType list both leave it out.
 */
package tw.com.rensatix.petpark.type


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
enum class WishListUserInputErrorType(
    val rawValue: String
) {

    PRODUCT_NOT_FOUND(
        rawValue = "PRODUCT_NOT_FOUND",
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
         * Lists only the two declared schema names, in the same order as knownValues.
         */
        val type = EnumType(
            name = "WishListUserInputErrorType",
            values = listOf(
                "PRODUCT_NOT_FOUND",
                "UNDEFINED",
            )
        )

        fun knownValues(): Array<WishListUserInputErrorType> {
            return arrayOf(
                PRODUCT_NOT_FOUND,
                UNDEFINED,
            )
        }

        /**
         * Matching is exact and case-sensitive. For example, "product_not_found" yields UNKNOWN__
         * instead of throwing as valueOf would.
         */
        fun safeValueOf(rawValue: String): WishListUserInputErrorType {
            return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }

    }
}
