/*
 * Holds one comment entry with its admin flag, text, timestamp, notification flag, optional ids,
 * status and visibility, and writes it to an Android Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, because a Parcel stores no
 * field names.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable

data class Comment(
    val admin: Boolean,
    val comment: String,
    val created_at: String,
    val customer_notified: Boolean,
    val entity_id: Int? = 0,
    val rma_entity_id: Int? = 0,
    val status: String,
    val visible_on_front: Boolean
):Parcelable{
    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            // Reads in write order. Each nullable id is a presence flag followed by the value only
            // when the flag is nonzero, so a null id takes one int and a present id takes two.
            return Comment(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0

            )
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        with(parcel){
            writeInt(if(admin){ 1}else{0})
            writeString(comment)
            writeString(created_at)
            writeInt(if(customer_notified){ 1}else{0})
            // Writes 1 and then the id, or a single 0 when the id is null, matching the flag check
            // in createFromParcel.
            entity_id?.let {
                writeInt(1)
                writeInt(it)
            }?: writeInt(0)
            rma_entity_id?.let {
                writeInt(1)
                writeInt(it)
            }?: writeInt(0)
            writeString(status)
            writeInt(if(visible_on_front){ 1}else{0})

        }
    }
}
