/*
 * Describes one status-history entry, mapped from snake_case JSON keys through Gson annotations,
 * and lets it be parcelled. writeToParcel and CREATOR must stay in lockstep: strings are written
 * directly, each nullable Int gets a presence flag before its value, and the reader consumes
 * fields in exactly the order the writer produced them.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so an entry can be built with any subset of them.
 */
data class StatusHistory(
    @SerializedName("comment")
    val comment : String? = null,
    @SerializedName("created_at")
    val createdAt : String? = null,
    @SerializedName("entity_id")
    val entityId : Int? = null,
    @SerializedName("entity_name")
    val entityName : String? = null,
    @SerializedName("is_customer_notified")
    val isCustomerNotified: Int? = null,
    @SerializedName("is_visible_on_front")
    val isVisibleOnFront: Int? = null,
    @SerializedName("parent_id")
    val parentId : Int? = null,
    @SerializedName("status")
    val status : String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Each nullable Int becomes a flag plus an optional value: a null entityId writes just 0,
     * while entityId 42 writes 1 then 42, so the reader knows whether a second int follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comment)
        parcel.writeString(createdAt)
        if (entityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(entityId)
        }
        parcel.writeString(entityName)
        if (isCustomerNotified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isCustomerNotified)
        }
        if (isVisibleOnFront == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isVisibleOnFront)
        }
        if (parentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parentId)
        }
        parcel.writeString(status)
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StatusHistory> {
            override fun createFromParcel(parcel: Parcel): StatusHistory {
                val comment = parcel.readString()
                val createdAt = parcel.readString()
                // The flag is read first, and only a nonzero flag triggers the second readInt, so
                // a null leaves the next field's data unread.
                val entityId = if(parcel.readInt() == 0) null else parcel.readInt()
                val entityName = parcel.readString()
                val isCustomerNotified = if(parcel.readInt() == 0) null else parcel.readInt()
                val isVisibleOnFront = if(parcel.readInt() == 0) null else parcel.readInt()
                val parentId = if(parcel.readInt() == 0) null else parcel.readInt()
                // Status comes last on both sides; a new field must be inserted at the same
                // position in writeToParcel and here.
                val status = parcel.readString()
                return StatusHistory(
                    comment = comment,
                    createdAt = createdAt,
                    entityId = entityId,
                    entityName = entityName,
                    isCustomerNotified = isCustomerNotified,
                    isVisibleOnFront = isVisibleOnFront,
                    parentId = parentId,
                    status = status
                )
            }
            override fun newArray(size: Int): Array<StatusHistory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
