/*
 * Holds a sort request of direction and field, mapped by Gson to the JSON keys "direction" and
 * "field". It can be parceled: writeToParcel writes both strings and the creator reads them back
 * in the same order. Nulls survive the trip because writeString and readString handle null.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SortOrder(
    @SerializedName("direction")
    val direction: String? = null,

    @SerializedName("field")
    val field: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SortOrder> {
            // Reads direction then field, matching the write order in writeToParcel.
            override fun createFromParcel(source: Parcel) =
                SortOrder(
                    source.readString(),
                    source.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<SortOrder>(size)
        }

    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(direction)
        writeString(field)
    }
}
