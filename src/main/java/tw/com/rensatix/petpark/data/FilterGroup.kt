/*
 * Wraps a nullable list of nullable Filter entries and flattens it into a Parcel by hand. Each
 * level gets an int marker (0 for null, 1 for present), so the reader can rebuild null lists and
 * null entries exactly. The order in which writeToParcel writes must match the order in which
 * createFromParcel reads.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class FilterGroup(
    @SerializedName("filters")
    val filters: List<Filter?>? = null
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val filters = this.filters
        if (filters == null) {
            out.writeInt(0)
        } else {
            // presence marker, then the list size, then each element with its own null marker
            out.writeInt(1)
            // For example, the list [f, null] writes 1, 2, 1, then f's three strings, then 0.
            out.writeInt(filters.size)
            for (i in filters) {
                if (i == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    // Filter writes its strings inline with no header of its own, so the reader
                    // must call Filter's creator right after reading the 1 marker.
                    i.writeToParcel(out, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterGroup> = object : Parcelable.Creator<FilterGroup> {
            override fun createFromParcel(parcel: Parcel): FilterGroup {
                val hasData = parcel.readInt()
                // A 0 marker yields a null list, not an empty one, so null and empty stay
                // different after the round trip.
                val arrayList = if (hasData == 0) {
                    null
                } else {
                    // parcel.readInt() gives the length
                    val size = parcel.readInt()
                    // The initial capacity comes from the stored size, and the loop reads exactly
                    // that many markers, so the reading stays in step with the writing.
                    ArrayList<Filter?>(size).apply {
                        for (i in 0 until size) {
                            // if the next int is 0 we can add a null object
                            add(if (parcel.readInt() == 0) null else parcelableCreator<Filter>().createFromParcel(parcel))
                        }
                    }
                }
                return FilterGroup(filters = arrayList)
            }

            override fun newArray(size: Int): Array<FilterGroup?> {
                return arrayOfNulls(size)
            }
        }
    }
}
