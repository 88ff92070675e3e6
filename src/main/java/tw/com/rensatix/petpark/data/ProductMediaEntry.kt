/*
 * Holds one media entry of a product, with every field nullable and defaulted, and carries it
 * through a Parcel by hand. writeToParcel puts a presence flag before each nullable Int or
 * Boolean. Strings and the types list go out directly, since Parcel encodes their nulls itself.
 * createFromParcel starts from a default instance and overwrites each field, reading in the same
 * order the writer used.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable

data class ProductMediaEntry(var id: Int? = 0
                             , var position: Int? = 0
                             , var media_type: String? = ""
                             , var label: String? = ""
                             , var disabled: Boolean? = false
                               ,  var file: String? = ""
                             , var types: List<String>? = ArrayList()) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // a 0 flag marks null, a 1 flag precedes the value
        if(id ==null) parcel.writeInt(0) else parcel.writeInt(1)
        id?.let {
            parcel.writeInt(it)
        }
        if(position ==null) parcel.writeInt(0) else parcel.writeInt(1)
        position?.let {
            parcel.writeInt(it)
        }
        parcel.writeString(media_type)
        parcel.writeString(label)
        if(disabled ==null) parcel.writeInt(0) else parcel.writeInt(1)
        disabled?.let {
            // The Boolean is stored as an int, 1 for true and 0 for false. For example, disabled =
            // false writes the flag 1 and then 0.
            parcel.writeInt(if(it) 1 else 0)
        }
        parcel.writeString(file)
        // createStringArrayList at the reading side turns this back into an ArrayList.
        parcel.writeStringList(types)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR: Parcelable.Creator<ProductMediaEntry> {
        override fun createFromParcel(parcel: Parcel): ProductMediaEntry {
            // Every field is reassigned below, so none of the constructor defaults survive into
            // the result.
            val productMediaEntry = ProductMediaEntry()
            val nullcheck0 = parcel.readInt()
            // A flag of 0 gives null and skips the value read. Any other flag reads the next int:
            // the sequence 1, 5 yields id = 5.
            if(nullcheck0 ==0 ) productMediaEntry.id = null else productMediaEntry.id = parcel.readInt()
            val nullcheck1 = parcel.readInt()
            if(nullcheck1 ==0 ) productMediaEntry.position = null else productMediaEntry.position = parcel.readInt()
            productMediaEntry.media_type = parcel.readString()
            productMediaEntry.label = parcel.readString()
            val nullcheck2 = parcel.readInt()
            // After a nonzero flag, any nonzero stored value reads as true.
            if(nullcheck2 ==0 ) productMediaEntry.disabled = null else productMediaEntry.disabled = parcel.readInt() !=0
            productMediaEntry.file = parcel.readString()
            productMediaEntry.types = parcel.createStringArrayList()
            return productMediaEntry
        }

        override fun newArray(size: Int): Array<ProductMediaEntry?> {
            return arrayOfNulls(size)
        }
    }
}
