/*
 * Carries one sort instruction, a field name and a direction, and can travel in a Parcel, where
 * both strings are written and read back in the same order.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable

data class SortOrdersData(
    var field: String? ="",//我要排序的欄位
    var direction: String? ="",

): Parcelable {
    override fun describeContents(): Int {
       return  0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(field)
        parcel.writeString(direction)
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SortOrdersData> {
            override fun createFromParcel(parcel: Parcel): SortOrdersData {
                // Reads field first, then direction, matching writeToParcel; swapping either order
                // would exchange the two values on arrival.
                return SortOrdersData(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<SortOrdersData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
