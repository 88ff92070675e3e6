/*
 * Converts GraphQL return status strings into enum constants, including partial variants of
 * authorized, received, approved and rejected; unmatched strings become UNKNOWN__ rather than
 * throwing.
 */
package tw.com.rensatix.petpark.type


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
enum class ReturnStatus(val rawValue: String) {
    PENDING("PENDING"),
    AUTHORIZED("AUTHORIZED"),
    PARTIALLY_AUTHORIZED("PARTIALLY_AUTHORIZED"),
    RECEIVED("RECEIVED"),
    PARTIALLY_RECEIVED("PARTIALLY_RECEIVED"),
    APPROVED("APPROVED"),
    PARTIALLY_APPROVED("PARTIALLY_APPROVED"),
    REJECTED("REJECTED"),
    PARTIALLY_REJECTED("PARTIALLY_REJECTED"),
    DENIED("DENIED"),
    PROCESSED_AND_CLOSED("PROCESSED_AND_CLOSED"),
    CLOSED("CLOSED"),
    /**
     * Fallback only: absent from type.values and knownValues, so those twelve entries match each
     * other exactly.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
            name = "ReturnStatus",
            values = listOf(
                "PENDING",
                "AUTHORIZED",
                "PARTIALLY_AUTHORIZED",
                "RECEIVED",
                "PARTIALLY_RECEIVED",
                "APPROVED",
                "PARTIALLY_APPROVED",
                "REJECTED",
                "PARTIALLY_REJECTED",
                "DENIED",
                "PROCESSED_AND_CLOSED",
                "CLOSED"
            )
        )

        /**
         * Returns the twelve declared statuses in declaration order, the same order as the names
         * in type.values.
         */
        fun knownValues(): Array<ReturnStatus> {
            return arrayOf(
                PENDING,
                AUTHORIZED,
                PARTIALLY_AUTHORIZED,
                RECEIVED,
                PARTIALLY_RECEIVED,
                APPROVED,
                PARTIALLY_APPROVED,
                REJECTED,
                PARTIALLY_REJECTED,
                DENIED,
                PROCESSED_AND_CLOSED,
                CLOSED
            )
        }

        /**
         * Linear, case-sensitive search over values(): "PARTIALLY_RECEIVED" returns
         * PARTIALLY_RECEIVED, "partially_received" returns UNKNOWN__, and passing "UNKNOWN__" also
         * returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ReturnStatus {
            return values().firstOrNull{ it.rawValue == rawValue }
                ?: ReturnStatus.UNKNOWN__
        }
    }
}
