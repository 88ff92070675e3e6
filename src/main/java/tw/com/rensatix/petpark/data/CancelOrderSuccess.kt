/*
 * Wraps a single non-null integer entityId with a matching toString.
 */
package tw.com.rensatix.petpark.data

data class CancelOrderSuccess(
    var entityId: Int,

) {
    override fun toString(): String {
        return "CancelOrderSuccess(entityId=$entityId)"
    }
}
