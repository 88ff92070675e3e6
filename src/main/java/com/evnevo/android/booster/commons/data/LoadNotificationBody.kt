/*
 * Holds request parameters (mobile, type, skip count, max result count and sort expression),
 * serialized by Gson under the listed keys and passed between components as a Parcelable.
 * writeToParcel writes the fields in declaration order, and the Creator reads them back in that
 * same order, so adding or reordering a field means changing both sides together.
 */
package com.evnevo.android.booster.commons.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoadNotificationBody(

    @SerializedName("mobile")
    val mobile: String? = null,

    @SerializedName("type")
    val type: Int? = null,

    @SerializedName("skipCount")
    val skipCount: Int? = null,

    @SerializedName("maxResultCount")
    val maxResultCount: Int? = null,

    @SerializedName("sortExpression")
    val sortExpression: String? = "id desc"
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobile)
        // nullable ints are written as a presence flag followed by the value
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        if (skipCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(skipCount)
        }
        if (maxResultCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxResultCount)
        }
        // sortExpression defaults to "id desc" only when the constructor omits it. A null written
        // here reads back as null, not as the default.
        parcel.writeString(sortExpression)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LoadNotificationBody> {
        override fun createFromParcel(parcel: Parcel): LoadNotificationBody {
            // Arguments are evaluated left to right, so each flag read is followed at once by its
            // value read. For example, type 3 with a null skipCount is written as 1, 3, 0 and
            // reads back as 3, null.
            return LoadNotificationBody(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LoadNotificationBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoadNotificationBody> = Creator()
    }
}
