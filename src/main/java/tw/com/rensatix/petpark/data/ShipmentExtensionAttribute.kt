/*
 * Carries two optional strings, source_code and history, and parcels them in that order; Creator
 * reads them back in the same order.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable

data class ShipmentExtensionAttribute(
    val source_code: String? = "",
    val history: String? = ""
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(source_code)
        out.writeString(history)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ShipmentExtensionAttribute> {
        override fun createFromParcel(parcel: Parcel): ShipmentExtensionAttribute {
            return ShipmentExtensionAttribute(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShipmentExtensionAttribute?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShipmentExtensionAttribute> = Creator()
    }
}
