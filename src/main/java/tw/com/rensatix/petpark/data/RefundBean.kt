/*
 * Wraps a list of refund items with its search criteria and total count, and writes them to a
 * Parcel in a fixed order: item count, each item, the criteria, then total_count. createFromParcel
 * reads them back in that same order, getting the item and criteria creators through parcelize, so
 * both methods must change together.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class RefundBean(
    val items: List<RefundItem>,
    val search_criteria: SearchCriteria,
    val total_count: Int
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Size followed by each item, without per-item null markers
        writeInt(items.size)
        for (item in items) {
            item.writeToParcel(this, flags)
        }
        // The criteria is written inline with no null marker, which its non-null type allows, and
        // the reader expects it right after the last item.
        search_criteria.writeToParcel(this, flags)
        writeInt(total_count)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefundBean> = object : Parcelable.Creator<RefundBean> {
            override fun createFromParcel(parcel: Parcel): RefundBean {
                val count = parcel.readInt()
                val items = ArrayList<RefundItem>(count)
                repeat(count) {
                    items.add(parcelableCreator<RefundItem>().createFromParcel(parcel))
                }
                val criteria = parcelableCreator<SearchCriteria>().createFromParcel(parcel)
                val totalCount = parcel.readInt()
                return RefundBean(items, criteria, totalCount)
            }

            override fun newArray(size: Int): Array<RefundBean?> =
                arrayOfNulls(size)
        }
    }
}
