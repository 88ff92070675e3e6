/*
 * Holds a list of ProductAttributeCriteriaGroupItems and parcels the whole filter tree by hand,
 * one level at a time. writeToParcel writes the list size and then lets each item write itself,
 * and the parcel constructor reads that layout back. For one group with two filters, the parcel
 * holds int 1, int 2, then six strings.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ProductAttributeCriteriaGroup(
    var filter_groups:MutableList<ProductAttributeCriteriaGroupItems> = ArrayList()
) : Parcelable {
    // Items are stored as a count followed by each item's own parcel data
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<ProductAttributeCriteriaGroupItems>(size).apply {
                // parcelableCreator finds the CREATOR of ProductAttributeCriteriaGroupItems, whose
                // createFromParcel calls that class's parcel constructor.
                repeat(size) { add(parcelableCreator<ProductAttributeCriteriaGroupItems>().createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must come before the items because the reader sizes its loop from it; an empty
        // list writes only 0.
        parcel.writeInt(filter_groups.size)
        for (item in filter_groups) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductAttributeCriteriaGroup> {
        override fun createFromParcel(parcel: Parcel): ProductAttributeCriteriaGroup {
            return ProductAttributeCriteriaGroup(parcel)
        }

        override fun newArray(size: Int): Array<ProductAttributeCriteriaGroup?> {
            return arrayOfNulls(size)
        }
    }
}
