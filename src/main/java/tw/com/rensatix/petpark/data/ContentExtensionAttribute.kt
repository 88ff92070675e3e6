/*
 * Wraps an ordered list of blocks and writes it to a Parcel as a count followed by each block
 * written inline. It can also reorder the blocks in place.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ContentExtensionAttribute(
    var blocks : MutableList<ContentData> = arrayListOf()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(blocks.size)
        for (block in blocks) {
            block.writeToParcel(parcel, flags)
        }
    }
    // Sorts in place by sort_order, falling back to entity_id on ties
    fun sortBlocks(){
        // The comparator returns a difference, so a sort_order of 2 against 5 gives -3 and the 2
        // comes first. A null sort_order in a differing pair, or a null entity_id on a tie, throws
        // NullPointerException.
        blocks.sortWith{data,data1 ->
            if(data.sort_order != data1.sort_order) {
                data.sort_order!! - data1.sort_order!!
            }else{
                data.entity_id!! - data1.entity_id!!
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<ContentExtensionAttribute> {
        override fun createFromParcel(parcel: Parcel): ContentExtensionAttribute {
            // The count written first tells how many inline blocks to read back.
            val size = parcel.readInt()
            val list = ArrayList<ContentData>(size)
            for (i in 0 until size) {
                list.add(parcelableCreator<ContentData>().createFromParcel(parcel))
            }
            return ContentExtensionAttribute(list)
        }
        override fun newArray(size: Int): Array<ContentExtensionAttribute?> {
            return arrayOfNulls(size)
        }
    }
}
