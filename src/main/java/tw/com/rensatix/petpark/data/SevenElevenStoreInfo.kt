/*
 * Carries a pickup store's id and name and parcels them as two strings in that order; Creator
 * reads them back in the same order.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable

data class SevenElevenStoreInfo(
    val pickup_store_id: String = "",
    val pickup_store_name: String = ""
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pickup_store_id)
        out.writeString(pickup_store_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SevenElevenStoreInfo> {
        override fun createFromParcel(parcel: Parcel): SevenElevenStoreInfo {
            return SevenElevenStoreInfo(
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<SevenElevenStoreInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SevenElevenStoreInfo> = Creator()
    }
}
