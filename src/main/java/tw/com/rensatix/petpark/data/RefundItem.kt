/*
 * Holds one refund record with its amounts, rates, currency codes, ids and timestamps, a nested
 * extension-attributes object, and a list of refunded product items, and lets Android pass it
 * through a Parcel. Writing and reading are hand-written as a pair: writeToParcel emits every
 * property in declaration order, and the Parcel constructor reads the values back in that same
 * order. Nullable Doubles travel as an Int flag followed by the value, and the item list travels
 * as a count followed by its entries. The CREATOR companion routes framework requests to the
 * Parcel constructor.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Amounts, rates and ids are all Int except the four nullable Double amounts, whose 0.0 default
 * applies only when a caller leaves them out; the Parcel constructor always passes a value or null
 * explicitly.
 */
data class RefundItem(
        val adjustment: Int,
        val adjustment_negative: Int,
        val adjustment_positive: Int,
        val base_adjustment: Int,
        val base_adjustment_negative: Int,
        val base_adjustment_positive: Int,
        val base_currency_code: String,
        val base_discount_amount: Double? = 0.0,
        val base_discount_tax_compensation_amount: Int,
        val base_grand_total: Double? = 0.0,
        val base_shipping_amount: Int,
        val base_shipping_incl_tax: Int,
        val base_shipping_tax_amount: Int,
        val base_subtotal: Int,
        val base_subtotal_incl_tax: Int,
        val base_tax_amount: Int,
        val base_to_global_rate: Int,
        val base_to_order_rate: Int,
        val billing_address_id: Int,
        val created_at: String,
        val discount_amount: Double? = 0.0,
        val discount_description: String,
        val discount_tax_compensation_amount: Int,
        val entity_id: Int,
        val extension_attributes: OrderRefundExtensionAttributes,
        val global_currency_code: String,
        val grand_total: Double? = 0.0,
        val increment_id: String,
        val items: List<RefundProductItem>,
        val order_currency_code: String,
        val order_id: Int,
        val shipping_address_id: Int,
        val shipping_amount: Int,
        val shipping_incl_tax: Int,
        val shipping_tax_amount: Int,
        val state: Int,
        val store_currency_code: String,
        val store_id: Int,
        val store_to_base_rate: Int,
        val store_to_order_rate: Int,
        val subtotal: Int,
        val subtotal_incl_tax: Int,
        val tax_amount: Int,
        val updated_at: String
) : Parcelable {

    // A Parcel holds no field names, so every read must line up position by position with
    // writeToParcel, and adding, removing or moving a property needs the same change in both
    // places. A nullable Double reads its flag first, and a flag of 0 yields null rather than the
    // 0.0 default. Each !! makes a null string in the parcel throw NullPointerException.
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
            parcel.readInt(),
            parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcelableCreator<OrderRefundExtensionAttributes>().createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
            parcel.readString()!!,
            // count followed by that many entries
            parcel.readInt().let { size ->
                ArrayList<RefundProductItem>(size).apply {
                    // Each entry is rebuilt by RefundProductItem's own creator, so its layout must
                    // match what item.writeToParcel emits in writeToParcel. A size of 0 gives an
                    // empty list.
                    repeat(size) { add(parcelableCreator<RefundProductItem>().createFromParcel(parcel)) }
                }
            },
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(adjustment)
        parcel.writeInt(adjustment_negative)
        parcel.writeInt(adjustment_positive)
        parcel.writeInt(base_adjustment)
        parcel.writeInt(base_adjustment_negative)
        parcel.writeInt(base_adjustment_positive)
        parcel.writeString(base_currency_code)
        // Writes a flag of 0 for null, or a 1 followed by the double; for 12.5 the parcel gets 1,
        // then 12.5, which the constructor reads back as flag then value.
        base_discount_amount.let { if (it == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeDouble(it)} }
        parcel.writeInt(base_discount_tax_compensation_amount)
        base_grand_total.let { if (it == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeDouble(it)} }
        parcel.writeInt(base_shipping_amount)
        parcel.writeInt(base_shipping_incl_tax)
        parcel.writeInt(base_shipping_tax_amount)
        parcel.writeInt(base_subtotal)
        parcel.writeInt(base_subtotal_incl_tax)
        parcel.writeInt(base_tax_amount)
        parcel.writeInt(base_to_global_rate)
        parcel.writeInt(base_to_order_rate)
        parcel.writeInt(billing_address_id)
        parcel.writeString(created_at)
        discount_amount.let { if (it == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeDouble(it)} }
        parcel.writeString(discount_description)
        parcel.writeInt(discount_tax_compensation_amount)
        parcel.writeInt(entity_id)
        // The nested object is written inline with no class name, which is why the constructor
        // rebuilds it with OrderRefundExtensionAttributes' creator instead of a generic parcelable
        // read.
        extension_attributes.writeToParcel(parcel, flags)
        parcel.writeString(global_currency_code)
        grand_total.let { if (it == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeDouble(it)} }
        parcel.writeString(increment_id)
        // The count goes first so the reader knows how many entries to rebuild; an empty list
        // writes only 0.
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(order_currency_code)
        parcel.writeInt(order_id)
        parcel.writeInt(shipping_address_id)
        parcel.writeInt(shipping_amount)
        parcel.writeInt(shipping_incl_tax)
        parcel.writeInt(shipping_tax_amount)
        parcel.writeInt(state)
        parcel.writeString(store_currency_code)
        parcel.writeInt(store_id)
        parcel.writeInt(store_to_base_rate)
        parcel.writeInt(store_to_order_rate)
        parcel.writeInt(subtotal)
        parcel.writeInt(subtotal_incl_tax)
        parcel.writeInt(tax_amount)
        parcel.writeString(updated_at)
    }

    // Returning 0 reports that the contents include no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR so the framework and parcelableCreator can find it as the
    // class's creator; it only forwards to the Parcel constructor.
    companion object CREATOR : Parcelable.Creator<RefundItem> {
        override fun createFromParcel(parcel: Parcel): RefundItem {
            return RefundItem(parcel)
        }

        /**
         * Gives the framework an array of the requested size with every slot null, to be filled
         * with RefundItem instances.
         */
        override fun newArray(size: Int): Array<RefundItem?> {
            return arrayOfNulls(size)
        }
    }
}
