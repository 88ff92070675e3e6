package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable
import k9.JsonName

data class Filter(
    @JsonName("condition_type")
    val conditionType: String? = null,
    @JsonName("field")
    val field: String? = null,
    @JsonName("value")
    val value: String? = null
):Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order must match the read order in createFromParcel. Null strings come back as
     * null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(conditionType)
        out.writeString(field)
        out.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Filter> = object : Parcelable.Creator<Filter> {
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
