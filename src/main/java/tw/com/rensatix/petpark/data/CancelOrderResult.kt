/*
 * Holds a cancel-order status and message, each defaulting to an empty string.
 */
package tw.com.rensatix.petpark.data

data class CancelOrderResult(
    var status: String? = "",
    var message: String? = "",

) {
    override fun toString(): String {
        return "CancelOrderResult(status=$status, message=$message)"
    }
}
