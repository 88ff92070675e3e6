/*
 * Holds device id, device token, device type, edit type, mobile and user type, serialized by Gson
 * under the listed keys and passed between components as a Parcelable. Strings are written
 * directly, while each nullable Int is written as a flag followed by its value. The Creator reads
 * in exactly the write order, so both methods must change together.
 */
package com.evnevo.android.booster.commons.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NotificationBody(

    @SerializedName("deviceId")
    val deviceId: String? = null,

    @SerializedName("deviceToken")
    val deviceToken: String? = null,

    @SerializedName("deviceType")
    val deviceType: Int? = null,

    @SerializedName("editType")
    val editType: Int? = null,

    @SerializedName("mobile")
    val mobile: String? = null,

    @SerializedName("userType")
    val userType: Int? = null

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        parcel.writeString(deviceToken)
        // nullable ints are written as a presence flag followed by the value
        if (deviceType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deviceType)
        }
        if (editType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(editType)
        }
        // mobile sits between editType and userType in the parcel, following declaration order
        // rather than grouping the strings first.
        parcel.writeString(mobile)
        if (userType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userType)
        }
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NotificationBody> {
        override fun createFromParcel(parcel: Parcel): NotificationBody {
            // For deviceId "d", a null token, deviceType 2, the other ints null and mobile "m",
            // the parcel holds d, null, 1, 2, 0, m, 0. Each 0 flag gives null without reading a
            // value.
            return NotificationBody(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<NotificationBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationBody> = Creator()
    }
}
