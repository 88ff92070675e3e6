/*
 * Holds one selectable attribute option, with label, value, selection flag and optional count, and
 * flattens it to an Android Parcel. writeToParcel and the nested Creator must handle the fields in
 * the same order. equals and hashCode both compare all four fields.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable

data class ProductAttributeOption(
    var label: String? = "",
    var value: String? = "",
    var isSelected: Boolean = false,
    var count: Int? = 0
) : Parcelable {

    /**
     * Writes label, value, isSelected as 1 or 0, then count; createFromParcel reads back in
     * exactly this order, so reordering either side shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
        parcel.writeInt(if (isSelected) 1 else 0)
        // null flag, then the value
        val count = count
        if (count == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
    }

    /**
     * Appends the count in brackets only when it is nonzero: label "Food" with count 3 gives
     * "Food(3)", and count 0 or null gives just "Food".
     */
    fun countWidthText(): String {
        return if (count == null || count == 0)
            label ?: ""
        else
            "$label($count)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + count.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductAttributeOption) return false

        if (label != other.label) return false
        if (value != other.value) return false
        if (isSelected != other.isSelected) return false
        if (count != other.count) return false

        return true
    }

    override fun toString(): String {
        return "ProductAttributeOption(label=$label, value=$value, isSelected=$isSelected, count=$count)"
    }

    class Creator : Parcelable.Creator<ProductAttributeOption> {
        override fun createFromParcel(parcel: Parcel): ProductAttributeOption {
            return ProductAttributeOption(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProductAttributeOption?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductAttributeOption> = Creator()
    }

}
