/*
 * Holds one returned order line, together with its product, and passes it between Android
 * components as a Parcel. writeToParcel and Creator.createFromParcel must handle the fields in the
 * same sequence. Strings are written directly. Nullable ints and the Boolean carry a presence
 * flag. The nested ProductBean is written by its own writeToParcel. Changing the order on one side
 * without the other shifts every later read.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Five fields are var (conditionStr, reasonStr, sku, product, isLast) and can be reassigned after
 * construction; the rest are fixed once built.
 */
data class ReturnItem(
    val condition: String? = "",
    var conditionStr: String? = "",
    val entity_id: Int? = 0,
    val order_item_id: Int? = 0,
    val qty_requested: Int? = 0,
    val reason: String? = "",
    var reasonStr: String? = "",
    val resolution: String? = "",
    val rma_entity_id: Int? = 0,
    val status: String? = "",
    var sku: String? = "",
    var product: ProductBean? = ProductBean(),
    var isLast: Boolean? = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a 0/1 presence flag followed by the value
        parcel.writeString(condition)
        parcel.writeString(conditionStr)
        if (entity_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(entity_id)
        }
        if (order_item_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order_item_id)
        }
        if (qty_requested == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(qty_requested)
        }
        parcel.writeString(reason)
        parcel.writeString(reasonStr)
        parcel.writeString(resolution)
        if (rma_entity_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rma_entity_id)
        }
        parcel.writeString(status)
        parcel.writeString(sku)
        // Copying the var into a local lets the null check smart-cast it, since a var property
        // could otherwise change between the check and its use.
        val product = this.product
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The product is written inline without a class name, so the reader must use a
            // ProductBean creator whose layout matches this write.
            product.writeToParcel(parcel, flags)
        }
        val isLast = this.isLast
        if (isLast == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean travels as an int, 1 for true and 0 for false; the reader treats any
            // nonzero value as true.
            parcel.writeInt(if (isLast) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReturnItem> {
        override fun createFromParcel(parcel: Parcel): ReturnItem {
            // Arguments are positional in constructor order and evaluate left to right, so each
            // presence flag is read before its value: flag 0 yields null and consumes one int,
            // while flag 1 then 5 yields 5 and consumes two.
            return ReturnItem(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<ProductBean>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ReturnItem?> {
            // Returns an array of nulls of the requested size.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReturnItem> = Creator()
    }
}
