package tw.com.rensatix.petpark.type

import app.adapters.NamedValuesType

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
         * Excludes UNKNOWN__; keep in step with knownValues when adding a constant.
         */
        val type = NamedValuesType(
            name = "WishlistCartUserInputErrorType",
            values = listOf(
                "PRODUCT_NOT_FOUND",
                "NOT_SALABLE",
                "INSUFFICIENT_STOCK",
                "UNDEFINED",
            )
        )

        /**
         * Mirrors type.values in order; UNKNOWN__ is never returned here.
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
         * Exact, case-sensitive lookup; unrecognised strings map to UNKNOWN__ rather than
         * throwing, and "UNKNOWN__" itself also matches.
         */
        fun safeValueOf(rawValue: String): WishlistCartUserInputErrorType {
            return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }

    }
}
