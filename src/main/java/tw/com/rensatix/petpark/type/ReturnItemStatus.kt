/*
 * Maps return item status strings from GraphQL to enum constants, falling back to UNKNOWN__ for
 * any string that matches no declared raw value.
 */
package tw.com.rensatix.petpark.type


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
enum class ReturnItemStatus(val rawValue: String) {
    PENDING("PENDING"),
    AUTHORIZED("AUTHORIZED"),
    RECEIVED("RECEIVED"),
    APPROVED("APPROVED"),
    REJECTED("REJECTED"),
    DENIED("DENIED"),
    /**
     * UNKNOWN__ is left out of both the schema value list and knownValues, serving only as the
     * fallback.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
            name = "ReturnItemStatus",
            values = listOf(
                "PENDING",
                "AUTHORIZED",
                "RECEIVED",
                "APPROVED",
                "REJECTED",
                "DENIED"
            )
        )

        fun knownValues(): Array<ReturnItemStatus> {
            return arrayOf(
                PENDING,
                AUTHORIZED,
                RECEIVED,
                APPROVED,
                REJECTED,
                DENIED
            )
        }

        /**
         * Exact, case-sensitive scan over values(): "APPROVED" gives APPROVED, while "approved"
         * gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ReturnItemStatus {
            return values().firstOrNull{ it.rawValue == rawValue }
                ?: ReturnItemStatus.UNKNOWN__
        }
    }
}
