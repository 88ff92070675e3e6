/*
 * Pairs a store id with a label string and makes the pair Parcelable by writing and reading both
 * strings by hand.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable

data class ProductAttributeLabel(
    var store_id: String? = "",
    var label: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // store_id is written first to match the parcel constructor's read order; swapping either
        // side would exchange the two values.
        parcel.writeString(store_id)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductAttributeLabel> {
        override fun createFromParcel(parcel: Parcel): ProductAttributeLabel {
            return ProductAttributeLabel(parcel)
        }

        override fun newArray(size: Int): Array<ProductAttributeLabel?> {
            return arrayOfNulls(size)
        }
    }
}
