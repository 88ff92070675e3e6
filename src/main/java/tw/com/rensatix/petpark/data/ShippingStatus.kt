/*
 * Maps each shipping state constant to the display label kept in value. ORDER_DELIVERED and
 * COLLECTED_BY_CUSTOMER carry the same label, so value alone does not tell them apart.
 */
package tw.com.rensatix.petpark.data

enum class ShippingStatus(val value: String) {
    ORDER_DRAFTED("門市接單中"),
    ORDER_CREATED("門市備貨中"),
    PICKUP_REQUEST_SENT("備貨完成"),
    PICKUP_REQUEST_RECEIVED("司機配對中"),
    WAITING_TO_BE_COLLECTED("司機取貨中"),
    COLLECTED_BY_COURIER("司機已取貨"),
    DELIVERY_IN_PROGRESS("司機配送中"),
    ABNORMAL("配送處理中"),
    ORDER_DELIVERED("已完成"),
    ORDER_CANCELLED("已拒單"),
    READY_FOR_PICKUP("待取貨"),
    RETURN_COMPLETED("已退貨"),
    COLLECTED_BY_CUSTOMER("已完成"),
}
