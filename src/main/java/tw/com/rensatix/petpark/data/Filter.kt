/*
 * Carries one filter condition (type, field and value), with the JSON names given by
 * SerializedName for Gson, and copies itself through an Android Parcel as three strings in a fixed
 * order.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Filter(
    @SerializedName("condition_type")
    val conditionType: String? = null,
    @SerializedName("field")
    val field: String? = null,
    @SerializedName("value")
    val value: String? = null
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(conditionType)
        out.writeString(field)
        out.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Filter> = object : Parcelable.Creator<Filter> {
            // Reads in the same order writeToParcel writes (conditionType, field, value), so
            // reordering either side would swap fields; null strings come back as null.
            override fun createFromParcel(parcel: Parcel): Filter {
                return Filter(
                    conditionType = parcel.readString(),
                    field = parcel.readString(),
                    value = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Filter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
