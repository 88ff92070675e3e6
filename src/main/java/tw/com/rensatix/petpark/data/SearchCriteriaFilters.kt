/*
 * Wraps one list of filter entries and parcels it as a count followed by each entry's own fields.
 * createFromParcel reads the count, then rebuilds that many entries through parcelableCreator,
 * which looks up the CREATOR of SearchCriteriaFiltersData.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class SearchCriteriaFilters(
    var filters: MutableList<SearchCriteriaFiltersData> = mutableListOf()
) : Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(filters.size)
        for (item in filters) {
            item.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SearchCriteriaFilters> {
        override fun createFromParcel(parcel: Parcel): SearchCriteriaFilters {
            val count = parcel.readInt()
            val list = ArrayList<SearchCriteriaFiltersData>(count)
            var i = 0
            // Each pass consumes one entry's three values, so the count written in writeToParcel
            // must match the entries that follow it.
            while (i != count) {
                list.add(parcelableCreator<SearchCriteriaFiltersData>().createFromParcel(parcel))
                i++
            }
            return SearchCriteriaFilters(list)
        }

        override fun newArray(size: Int): Array<SearchCriteriaFilters?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchCriteriaFilters> = Creator()
    }
}
