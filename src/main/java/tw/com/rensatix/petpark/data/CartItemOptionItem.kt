/*
 * Holds one custom option's id and value and makes it Parcelable, writing and reading the two
 * nullable strings in one fixed order.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable

data class CartItemOptionItem(
    var option_id: String? = "",
    var option_value: String? = ""
) : Parcelable {
    /**
     * Must read option_id then option_value, matching writeToParcel; swapping the order on either
     * side swaps the two fields after a round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Null strings are written as they are, so readString returns null for them on the way back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(option_id)
        writeString(option_value)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "CartItemOptionItem(option_id=$option_id, option_value=$option_value)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartItemOptionItem> =
            object : Parcelable.Creator<CartItemOptionItem> {
                override fun createFromParcel(parcel: Parcel): CartItemOptionItem =
                    CartItemOptionItem(parcel)

                override fun newArray(size: Int): Array<CartItemOptionItem?> =
                    arrayOfNulls(size)
            }
    }
}
