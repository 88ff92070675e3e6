/*
 * Holds a received notification that Gson fills from the JSON keys in the annotations, and copies
 * it to and from an Android Parcel. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, so adding or moving a field means changing both. The nullable
 * non-string fields get an int flag in front, so that a null value survives the round trip.
 */
package com.evnevo.android.booster.commons.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EmarsysNotificationReceive(
    @SerializedName("channel_id")
    val channelId: String?="",
    @SerializedName("body")
    val body: String?=null,
    @SerializedName("targetId")
    val targetId: String?=null,
    @SerializedName("title")
    val title: String?=null,
    @SerializedName("type")
    val type: String?=null,

    @SerializedName("target")
    val target: String?=null,
    @SerializedName("ems_msg")
    val emsMsg: Boolean?=false,
    @SerializedName("id")
    val id: String?="",
    @SerializedName("campaignId")
    val campaignId: String?="",
    @SerializedName("collapseId")
    val collapseId: String?="",
    @SerializedName("image_url")
    val imageUrl: String?="",
    @SerializedName("ems")
    val ems: Ems?,
    @SerializedName("expiresAt")
    val expiresAt: String?="",
    @SerializedName("receivedAt")
    val receivedAt: String?="",
    @SerializedName("updatedAt")
    val updatedAt: String?="",
) : Parcelable {
    /**
     * Values read here bypass the declared defaults, so a null string that was written comes back
     * as null and not as the empty default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag, then the boolean value
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readInt() != 0
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            // Hands the Parcel to the Ems creator, which must consume exactly what
            // Ems.writeToParcel wrote so that the strings after it stay aligned.
            Ems.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelId)
        parcel.writeString(body)
        parcel.writeString(targetId)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(target)
        // For example, true is written as 1 then 1 and reads back as true. A null is written as a
        // single 0 and reads back as null, not false.
        if (emsMsg != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (emsMsg) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(id)
        parcel.writeString(campaignId)
        parcel.writeString(collapseId)
        parcel.writeString(imageUrl)
        // The constructor checks this flag before it delegates to Ems.CREATOR.
        ems?.also {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        }?:parcel.writeInt(0)

        parcel.writeString(expiresAt)
        parcel.writeString(receivedAt)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EmarsysNotificationReceive> {
        override fun createFromParcel(parcel: Parcel): EmarsysNotificationReceive {
            return EmarsysNotificationReceive(parcel)
        }

        override fun newArray(size: Int): Array<EmarsysNotificationReceive?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmarsysNotificationReceive> = Creator()
    }
}
