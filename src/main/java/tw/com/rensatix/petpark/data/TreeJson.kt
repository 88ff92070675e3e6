/*
 * Defines a recursive tree node holding an id, a name and a child list, and parcels it depth
 * first. Each node writes its two strings, then its child count, then each child in full.
 * createFromParcel follows the same order, calling itself once per child.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable

data class TreeJson(
    var item_id: String? = "",
    var name: String? = "",
    var children: MutableList<TreeJson> = mutableListOf()
):Parcelable {
    companion object CREATOR :Parcelable.Creator<TreeJson>{
        override fun createFromParcel(parcel: Parcel): TreeJson {
            val item_id = parcel.readString()
            val name = parcel.readString()
            val children = mutableListOf<TreeJson>().let { it1 ->
                var size =parcel.readInt()
                // Counts down from the stored child count, so a stored 2 reads two whole subtrees
                // one after the other and a leaf's 0 gives an empty list.
                while (size!=0) {
                    val readFromParcel = TreeJson.createFromParcel(parcel)
                    it1.add(readFromParcel)
                    size --
                }
                it1
            }
            return TreeJson(item_id, name, children)
        }

        override fun newArray(size: Int): Array<TreeJson?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(item_id)
        parcel.writeString(name)
        // The count comes before the children so the reader knows how many subtrees follow before
        // the next sibling's fields begin.
        parcel.writeInt(children.size)
        children.forEach { it1->
            it1.writeToParcel(parcel,flags)
        }
    }

}
