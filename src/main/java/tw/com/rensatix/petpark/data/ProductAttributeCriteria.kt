/*
 * Describes one product attribute filter as field, value and condition type strings, and
 * round-trips it through an Android Parcel; lists of these sit inside
 * ProductAttributeCriteriaGroupItems.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable

data class ProductAttributeCriteria(
    var field: String? = "",
    var value: String? = "",
    var condition_type: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parcel constructor reads the three strings back by position, so this field, value,
        // condition_type order is fixed.
        parcel.writeString(field)
        parcel.writeString(value)
        parcel.writeString(condition_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductAttributeCriteria> {
        override fun createFromParcel(parcel: Parcel): ProductAttributeCriteria {
            return ProductAttributeCriteria(parcel)
        }

        override fun newArray(size: Int): Array<ProductAttributeCriteria?> {
            return arrayOfNulls(size)
        }
    }
}
