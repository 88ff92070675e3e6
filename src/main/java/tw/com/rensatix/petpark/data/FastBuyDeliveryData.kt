/*
 * Moves seven nullable strings describing a reservation and a store through an Android Parcel.
 * writeToParcel writes them in declaration order, and the private constructor, reached through
 * CREATOR, reads them back in that same order. Reordering or adding a field on only one side
 * shifts every later value into the wrong property.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable

data class FastBuyDeliveryData
(
    val reserve_date: String? = "",
    val reserve_time: String? = "",
    val reserve_type: String? = "",
    val store_address: String? = "",
    val store_name: String? = "",
    val store_num: String? = "",
    val store_tel: String? = ""
) : Parcelable {
    // Each string written as null comes back as null rather than the empty-string default, because
    // every argument is passed explicitly.
    private constructor(parcel: Parcel) : this
        (
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reserve_date)
        parcel.writeString(reserve_time)
        parcel.writeString(reserve_type)
        parcel.writeString(store_address)
        parcel.writeString(store_name)
        parcel.writeString(store_num)
        parcel.writeString(store_tel)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FastBuyDeliveryData> {
            override fun createFromParcel(parcel: Parcel) = FastBuyDeliveryData(parcel)
            override fun newArray(size: Int) = arrayOfNulls<FastBuyDeliveryData>(size)
        }
    }
}
