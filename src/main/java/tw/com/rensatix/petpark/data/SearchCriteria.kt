/*
 * Holds a search request made of filter groups, sort orders and paging values, and flattens it
 * into an Android Parcel and back by hand. writeToParcel writes each list as a count followed by
 * its items, then each nullable page value as a presence flag and the value.
 * Creator.createFromParcel must read these in exactly the same order, so changing one side alone
 * misreads every field after the change.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class SearchCriteria(
    var filter_groups: MutableList<SearchCriteriaFilters> = mutableListOf(),
    var sort_orders: MutableList<SortOrdersData> = mutableListOf(),
    var page_size: Int? = 0,
    var current_page: Int? = 0
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(filter_groups.size)
        for (item in filter_groups) {
            item.writeToParcel(out, flags)
        }
        out.writeInt(sort_orders.size)
        for (item in sort_orders) {
            item.writeToParcel(out, flags)
        }
        // Nullable ints are written as a presence flag followed by the value
        val pageSize = page_size
        if (pageSize == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pageSize)
        }
        val currentPage = current_page
        if (currentPage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(currentPage)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SearchCriteria> {
        override fun createFromParcel(parcel: Parcel): SearchCriteria {
            val filterCount = parcel.readInt()
            val filterGroups = ArrayList<SearchCriteriaFilters>(filterCount)
            var i = 0
            // Runs exactly filterCount times, so a count of 0 gives an empty list; each pass
            // consumes one whole filter group from the parcel.
            while (i != filterCount) {
                filterGroups.add(parcelableCreator<SearchCriteriaFilters>().createFromParcel(parcel))
                i++
            }
            val sortCount = parcel.readInt()
            val sortOrders = ArrayList<SortOrdersData>(sortCount)
            var j = 0
            while (j != sortCount) {
                sortOrders.add(parcelableCreator<SortOrdersData>().createFromParcel(parcel))
                j++
            }
            // Reads the flag first: a flag of 0 yields null with nothing more read, otherwise the
            // next int is the value, e.g. ints 1, 20 give a page size of 20.
            val pageSize = if (parcel.readInt() == 0) null else parcel.readInt()
            // Same layout as pageSize with the test inverted.
            val currentPage = if (parcel.readInt() != 0) parcel.readInt() else null
            return SearchCriteria(filterGroups, sortOrders, pageSize, currentPage)
        }

        override fun newArray(size: Int): Array<SearchCriteria?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchCriteria> = Creator()
    }
}
