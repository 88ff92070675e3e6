/*
 * Holds the parts of an address, from locality and administrative areas down to thoroughfare,
 * number and feature name, plus a full-text form. All eight are flattened into a Parcel as
 * nullable strings.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable

data class DeliveryAddress(
    var locality: String? = "",
    var subLocality: String? = "",
    var adminArea: String? = "",
    var subAdminArea: String? = "",
    var thoroughfare: String? = "",
    var subThoroughfare: String? = "",
    var featureName: String? = "",
    var apiFullText: String? = ""
) : Parcelable {
    /**
     * Reads the eight strings in exactly the order writeToParcel writes them. Reordering or adding
     * a field on only one side shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Null fields are written as null strings and restored as null, not as the empty-string
     * defaults.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(locality)
        parcel.writeString(subLocality)
        parcel.writeString(adminArea)
        parcel.writeString(subAdminArea)
        parcel.writeString(thoroughfare)
        parcel.writeString(subThoroughfare)
        parcel.writeString(featureName)
        parcel.writeString(apiFullText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryAddress> {
        override fun createFromParcel(parcel: Parcel): DeliveryAddress {
            return DeliveryAddress(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryAddress?> {
            return arrayOfNulls(size)
        }
    }

}
