package tw.com.rensatix.petpark.type

import app.adapters.AnyType
import app.adapters.FilterValue

/**
 * Only items and order_uid must be given; the other two default to AnyType.
 */
data class RequestReturnInput(
    val comment_text: FilterValue = AnyType,
    val contact_email: FilterValue = AnyType,
    val items: List<RequestReturnItemInput>,
    val order_uid: String
)
