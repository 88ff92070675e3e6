/*
 * Holds a shipping store's id, name, address and order id, all nullable. It is Serializable so it
 * can be stored in a Bundle.
 */
package tw.com.rensatix.petpark.ui.payment

import java.io.Serializable

data class ShippingStore(
    val storeId: String?,
    val storeName: String?,
    val address: String?,
    val orderId: String?
) : Serializable
