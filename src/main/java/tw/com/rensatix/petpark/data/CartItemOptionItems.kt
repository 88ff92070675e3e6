/*
 * Holds an optional list of CartItemOptionItem and makes it Parcelable. writeToParcel emits a
 * presence flag, then the count, then each item through the item's own writeToParcel. The parcel
 * constructor reverses this, rebuilding the list through the item type's creator.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class CartItemOptionItems(
    var custom_options: List<CartItemOptionItem>? = mutableListOf()
) : Parcelable {
    /**
     * A 0 flag gives null custom_options, not the default empty list; with flag 1 and count 2,
     * exactly two items are read into an ArrayList of size 2.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<CartItemOptionItem>(size).apply {
                repeat(size) { add(parcelableCreator<CartItemOptionItem>().createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Null flag, then the item count followed by each item
        val items = custom_options
        if (items != null) {
            writeInt(1)
            writeInt(items.size)
            items.forEach { it.writeToParcel(this, flags) }
        } else {
            writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "CartItemOptionItems(custom_options=$custom_options)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartItemOptionItems> =
            object : Parcelable.Creator<CartItemOptionItems> {
                override fun createFromParcel(parcel: Parcel): CartItemOptionItems =
                    CartItemOptionItems(parcel)

                override fun newArray(size: Int): Array<CartItemOptionItems?> =
                    arrayOfNulls(size)
            }
    }
}
