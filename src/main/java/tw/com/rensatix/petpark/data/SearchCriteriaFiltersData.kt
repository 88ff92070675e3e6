/*
 * One filter condition, made of a field name, a condition type and a selection flag, written to a
 * Parcel in that order and read back by Creator in the same order.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable

data class SearchCriteriaFiltersData(
    var field: String? = "",
    var condition_type: String? = "",
    var isSelected: Boolean = false
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null, so null field values come back as null from readString.
        out.writeString(field)
        out.writeString(condition_type)
        // The flag goes out as the int 1 or 0; createFromParcel treats any nonzero value as true.
        out.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SearchCriteriaFiltersData> {
        override fun createFromParcel(parcel: Parcel): SearchCriteriaFiltersData {
            return SearchCriteriaFiltersData(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SearchCriteriaFiltersData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchCriteriaFiltersData> = Creator()
    }
}
