/*
 * Holds one point account entry from the query body. Every field is nullable, and the time and id
 * fields are kept untyped.
 */
package app.graphql2

import app.query3.PointHistoryType

data class PointAccountBody(
    val name: String?,
    val balance: Int?,
    val localBalance: Int?,
    val expiredAt: Any?,
    val createdAt: Any?,
    val createdBy: String?,
    val memberName: String?,
    val objectId: Any?,
    val maOrderId: String?,
    val changeAmount: Int?,
    val memo: String?,
    val type: PointHistoryType?
) {
    /**
     * Prints _createdAt, _createdBy and _id for createdAt, createdBy and objectId, matching the
     * query's field names.
     */
    override fun toString(): String = "Body(name=$name, balance=$balance, localBalance=$localBalance" +
        ", expiredAt=$expiredAt, _createdAt=$createdAt, _createdBy=$createdBy, memberName=$memberName" +
        ", _id=$objectId, maOrderId=$maOrderId, changeAmount=$changeAmount, memo=$memo, type=$type)"
}
