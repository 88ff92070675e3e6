/*
 * Holds an action record that Gson fills from the JSON keys in the annotations, and copies it to
 * and from an Android Parcel. The Parcel constructor and writeToParcel must handle the fields in
 * the same order, because a Parcel carries no field names.
 */
package com.evnevo.android.booster.commons.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Action(
    @SerializedName("id")
    val id: String?="",
    @SerializedName("index")
    val index: String?="",
    @SerializedName("name")
    val name: String?="",
    @SerializedName("payload")
    val payload: Map<String, String>?,
    @SerializedName("title")
    val title: String?="",
    @SerializedName("type")
    val type: String?=""
) : Parcelable {
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag, then the entry count followed by the key/value pairs
        parcel.readInt().takeIf { it != 0 }?.let {
                // A count of 0 gives an empty range and so an empty map, while a count of 2 reads
                // four strings as two pairs. The cast is unchecked because readString is typed as
                // nullable.
                IntRange(start = 1, endInclusive = parcel.readInt()).associate { parcel.readString() to parcel.readString() } as Map<String, String>
        },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(index)
        parcel.writeString(name)
       // also returns the map, so the elvis branch writes the 0 flag only when payload is null.
       payload?.also {
            parcel.writeInt(1)
             parcel.writeInt(it.entries.size)
            for(entry in it.entries){
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        }?:parcel.writeInt(0)
        parcel.writeString(title)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Action> {
        override fun createFromParcel(parcel: Parcel): Action {
            return Action(parcel)
        }

        override fun newArray(size: Int): Array<Action?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for a Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Action> = Creator()
    }
}
