/*
 * Holds one refund line item's price, tax, discount and quantity figures and makes it Parcelable
 * so it can travel between Android components. writeToParcel flattens the fields in constructor
 * order, and Creator.createFromParcel reads them back by position in the same order, so the two
 * must always be edited together. Each of the two nullable discount Doubles is preceded by an Int
 * flag, 0 for null and 1 for present, so the reader knows whether a Double follows.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The two discounts are nullable Doubles defaulting to 0.0; every other amount is an Int, and
 * base_cost is a String.
 */
data class RefundProductItem(
    val base_cost: String,
    val base_discount_amount: Double? = 0.0,
    val base_discount_tax_compensation_amount: Int,
    val base_price: Int,
    val base_price_incl_tax: Int,
    val base_row_total: Int,
    val base_row_total_incl_tax: Int,
    val base_tax_amount: Int,
    val base_weee_tax_row_disposition: Int,
    val discount_amount: Double? = 0.0,
    val discount_tax_compensation_amount: Int,
    val entity_id: Int,
    val name: String,
    val order_item_id: Int,
    val parent_id: Int,
    val price: Int,
    val price_incl_tax: Int,
    val product_id: Int,
    val qty: Int,
    val row_total: Int,
    val row_total_incl_tax: Int,
    val sku: String,
    val tax_amount: Int,
    val weee_tax_applied: String,
    val weee_tax_applied_row_amount: Int,
    val weee_tax_row_disposition: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(base_cost)

        // Nullable Double.
        if (base_discount_amount == null) {
            // With flag 0 no Double is written, so createFromParcel must test the same flag before
            // calling readDouble or every later read would shift.
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(base_discount_amount)
        }

        writeInt(base_discount_tax_compensation_amount)
        writeInt(base_price)
        writeInt(base_price_incl_tax)
        writeInt(base_row_total)
        writeInt(base_row_total_incl_tax)
        writeInt(base_tax_amount)
        writeInt(base_weee_tax_row_disposition)

        // Nullable Double.
        if (discount_amount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(discount_amount)
        }

        writeInt(discount_tax_compensation_amount)
        writeInt(entity_id)
        writeString(name)
        writeInt(order_item_id)
        writeInt(parent_id)
        writeInt(price)
        writeInt(price_incl_tax)
        writeInt(product_id)
        writeInt(qty)
        writeInt(row_total)
        writeInt(row_total_incl_tax)
        writeString(sku)
        writeInt(tax_amount)
        writeString(weee_tax_applied)
        writeInt(weee_tax_applied_row_amount)
        writeInt(weee_tax_row_disposition)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism
         * requires to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RefundProductItem> = Creator()
    }

    class Creator : Parcelable.Creator<RefundProductItem> {
        override fun createFromParcel(parcel: Parcel): RefundProductItem = with(parcel) {
            // Reads are positional. For example, the 10th argument reads the discount_amount flag,
            // which was written right after base_weee_tax_row_disposition.
            RefundProductItem(
                readString()!!,
                if (readInt() == 0) null else readDouble(),
                readInt(),
                readInt(),
                readInt(),
                readInt(),
                readInt(),
                readInt(),
                readInt(),
                if (readInt() == 0) null else readDouble(),
                readInt(),
                readInt(),
                readString()!!,
                readInt(),
                readInt(),
                readInt(),
                readInt(),
                readInt(),
                readInt(),
                readInt(),
                readInt(),
                readString()!!,
                readInt(),
                readString()!!,
                readInt(),
                readInt()
            )
        }

        /**
         * Returns a null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<RefundProductItem?> {
            return arrayOfNulls(size)
        }
    }
}
