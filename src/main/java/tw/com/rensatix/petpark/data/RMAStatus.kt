/*
 * Gives each return state a display label; several states share one label, so labels are not
 * unique.
 */
package tw.com.rensatix.petpark.data

enum class RMAStatus(val value: String) {
    PENDING("已申請"),
    AUTHORIZED("已審核"),
    PARTIALLY_AUTHORIZED("已審核"),
    RECEIVED("已收到退貨"),
    RECEIVED_ON_ITEM("已收到退貨"),
    PROCESSED_CLOSED("已完成"),
    CLOSED("已取消"),
    REJECTED_ON_ITEM("已取消"),
    APPROVED_ON_ITEM("已完成"),
}
