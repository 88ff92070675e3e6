/*
 * Moves a receive time and a history string through an Android Parcel, written and read in that
 * order.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable

data class ShippingAdditionalInfo(
    val receive_time: String?= "",
    val history: String? = ""
) : Parcelable {
    /**
     * readString gives back null where null was written, so the empty-string defaults apply only
     * to direct construction, not after unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(receive_time)
        parcel.writeString(history)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShippingAdditionalInfo> {
        override fun createFromParcel(parcel: Parcel): ShippingAdditionalInfo {
            return ShippingAdditionalInfo(parcel)
        }

        override fun newArray(size: Int): Array<ShippingAdditionalInfo?> {
            return arrayOfNulls(size)
        }
    }

}
