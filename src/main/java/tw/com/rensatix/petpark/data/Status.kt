/*
 * Gives each order status constant a text label; several constants share a label, such as
 * SHIPPEDUNPAID and SHIPPED, so labels can't identify constants.
 */
package tw.com.rensatix.petpark.data

enum class Status(val value: String) {
    PENDING("訂單成立"),
    PENDINGPAYMENT("等待付款"),
    PAYMENTREVIEW("付款驗證"),
    PROCESSING("處理中"),
    PROCESSINGPACKING("包貨中"),
    SHIPPEDUNPAID("已出貨"),
    SHIPPED("已出貨"),
    CANPICKUPUNPAID("等待取貨"),
    READYFORPICKUP("待取貨"),
    CANPICKUPPAID("等待取貨"),
    COMPLETE("已完成"),
    CANCELED("已取消"),
    CLOSED("已退款"),
    OVERDUEPAID("逾期未取"),
    OVERDUEUNPAID("逾期未取"),
}
