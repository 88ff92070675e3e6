/*
 * Carries a product custom attribute, a pair of nullable strings, through an Android Parcel. The
 * constructor reads the strings in the order writeToParcel writes them, code first, or the two
 * values would swap.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable

data class ProductCustomAttribute (
    var attribute_code: String? ="",
    var value: String? = ""
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attribute_code)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductCustomAttribute> {
        override fun createFromParcel(parcel: Parcel): ProductCustomAttribute {
            return ProductCustomAttribute(parcel)
        }

        override fun newArray(size: Int): Array<ProductCustomAttribute?> {
            return arrayOfNulls(size)
        }
    }

}
