/*
 * Holds one bundle link entry (a SKU with option, quantity, position, default flag and pricing
 * fields) and flattens it to an Android Parcel. writeToParcel emits the two strings and then each
 * of the seven nullable numeric fields in declaration order. The nested Creator reads them back in
 * that same order through constructor arguments, which Kotlin evaluates left to right. equals and
 * hashCode both cover all nine fields, so they stay consistent.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable

data class ProductBundleLinks(
    var id: String? = "",
    var sku: String? = "",
    var option_id: Int? = 0,
    var qty: Int? = 0,
    val position: Int? = 0,
    var is_default: Boolean? = false,
    var price: Int? = 0,
    var price_type: Int? = 0,
    var can_change_quantity: Int? = 0
) : Parcelable {

    // Each nullable field is written as a null flag, followed by the value when present
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The strings go first, without a flag, since writeString and readString carry null
        // themselves.
        parcel.writeString(id)
        parcel.writeString(sku)
        // Each field is copied into a local so the null check smart-casts it; for example,
        // option_id 5 writes 1, 5 while null writes only 0.
        val option_id = option_id
        if (option_id == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(option_id)
        }

        val qty = qty
        if (qty == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(qty)
        }

        val position = position
        if (position == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(position)
        }

        // The Boolean is stored as the flag and then 1 or 0, so true becomes 1, 1 and false
        // becomes 1, 0; the reader turns the second int back with != 0.
        val is_default = is_default
        if (is_default == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_default) 1 else 0)
        }

        val price = price
        if (price == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }

        val price_type = price_type
        if (price_type == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(price_type)
        }

        val can_change_quantity = can_change_quantity
        if (can_change_quantity == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(can_change_quantity)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Combines the fields in order with multiplier 31; a null field contributes 0 through Kotlin's
     * nullable hashCode.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + sku.hashCode()
        result = 31 * result + option_id.hashCode()
        result = 31 * result + qty.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + is_default.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + price_type.hashCode()
        result = 31 * result + can_change_quantity.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductBundleLinks) return false

        if (id != other.id) return false
        if (sku != other.sku) return false
        if (option_id != other.option_id) return false
        if (qty != other.qty) return false
        if (position != other.position) return false
        if (is_default != other.is_default) return false
        if (price != other.price) return false
        if (price_type != other.price_type) return false
        if (can_change_quantity != other.can_change_quantity) return false

        return true
    }

    override fun toString(): String {
        return "ProductBundleLinks(id=$id, sku=$sku, option_id=$option_id, qty=$qty, position=$position, is_default=$is_default, price=$price, price_type=$price_type, can_change_quantity=$can_change_quantity)"
    }

    class Creator : Parcelable.Creator<ProductBundleLinks> {
        override fun createFromParcel(parcel: Parcel): ProductBundleLinks {
            // Each nullable argument reads its flag first and reads the value int only when the
            // flag is 1, matching the writer, which skips the value for null: qty null followed by
            // position 2 reads 0, then 1, 2.
            return ProductBundleLinks(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProductBundleLinks?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductBundleLinks> = Creator()
    }
}
