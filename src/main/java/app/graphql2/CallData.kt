package app.graphql2

import app.adapters.f0_2

/**
 * Result of the call mutation; call is null when the response omits it.
 */
data class CallData(val call: String?): f0_2 {
    /**
     * Prints "Data", the same label the other response classes use.
     */
    override fun toString() = "Data(call=$call)"
}
