/*
 * Holds one record's timestamps, customer flags, item counts, active and virtual flags, and store
 * and order ids, with every field nullable so an absent value stays null.
 */
package tw.com.rensatix.petpark.data

data class HistoryShippingMethod(
    val created_at: String?,
    val customer_is_guest: Boolean?,
    val customer_note_notify: Boolean?,
    val customer_tax_class_id: Int?,
    val extension_attributes: HistoryExtensionAttributes?,
    val id: Int?,
    val is_active: Boolean?,
    val is_virtual: Boolean?,
    val items_count: Int?,
    val items_qty: Int?,
    val orig_order_id: Int?,
    val store_id: Int?,
    val updated_at: String?
)
