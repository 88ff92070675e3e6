package tw.com.rensatix.petpark.type

import app.adapters.AnyType
import app.adapters.FilterValue

/**
 * quantity_to_return is a Double, so fractional counts are accepted; attribute fields default to
 * AnyType.
 */
data class RequestReturnItemInput(
    val entered_custom_attributes: FilterValue = AnyType,
    val order_item_uid: String,
    val quantity_to_return: Double,
    val selected_custom_attributes: FilterValue = AnyType
)
