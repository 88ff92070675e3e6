package tw.com.rensatix.petpark.type

import app.adapters.NamedValuesType

enum class ReturnItemStatus(val rawValue: String) {
    PENDING("PENDING"),
    AUTHORIZED("AUTHORIZED"),
    RECEIVED("RECEIVED"),
    APPROVED("APPROVED"),
    REJECTED("REJECTED"),
    DENIED("DENIED"),
    /**
     * UNKNOWN__ is left out of type and knownValues; it stands for unrecognised raw values.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = NamedValuesType(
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
         * Never throws: any unmatched string, such as "pending" in lower case, yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ReturnItemStatus {
            return values().firstOrNull{ it.rawValue == rawValue }
                ?: ReturnItemStatus.UNKNOWN__
        }
    }
}
