/*
 * Holds one group of ProductAttributeCriteria filters and parcels it as a count followed by each
 * filter's three strings. ProductAttributeCriteriaGroup writes and reads these groups one after
 * another.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ProductAttributeCriteriaGroupItems(
    var filters: MutableList<ProductAttributeCriteria> = ArrayList()
) : Parcelable {
    // Filters are stored as a count followed by each filter's own parcel data
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<ProductAttributeCriteria>(size).apply {
                // Each createFromParcel consumes exactly three strings, which leaves the parcel at
                // the start of the next filter.
                repeat(size) { add(parcelableCreator<ProductAttributeCriteria>().createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No type tag is written for each filter, so the reader must already know the element
        // class.
        parcel.writeInt(filters.size)
        for (filter in filters) {
            filter.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductAttributeCriteriaGroupItems> {
        override fun createFromParcel(parcel: Parcel): ProductAttributeCriteriaGroupItems {
            return ProductAttributeCriteriaGroupItems(parcel)
        }

        override fun newArray(size: Int): Array<ProductAttributeCriteriaGroupItems?> {
            return arrayOfNulls(size)
        }
    }
}
