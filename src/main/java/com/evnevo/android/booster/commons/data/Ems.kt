/*
 * Carries a multichannel id and a nullable list of nullable Action entries, mapped to JSON by Gson
 * and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must agree on order: the id string first, then the flagged list.
 */
package com.evnevo.android.booster.commons.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Ems(
    @SerializedName("multichannelId")
    val multichannelId: String? = "",
    @SerializedName("actions")
    val actions: List<Action?>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(multichannelId)
        // Copied into a local val so the null check below lets the compiler treat it as non-null.
        val actions = this.actions
        if (actions == null) {
            parcel.writeInt(0)
        } else {
            // presence flag, size, then a presence flag before each element
            parcel.writeInt(1)
            parcel.writeInt(actions.size)
            for (action in actions) {
                if (action == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                action.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Ems> {
        override fun createFromParcel(parcel: Parcel): Ems {
            val multichannelId = parcel.readString()
            var list: ArrayList<Action?>? = null
            // A zero flag leaves list null, so a null list round-trips as null rather than empty.
            // For example, [a, null] is written as 1, 2, 1, a's fields, 0.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    // Each element's own flag chooses between null and Action.CREATOR, mirroring
                    // the writer's per-element flag.
                    list.add(if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel))
                }
            }
            return Ems(multichannelId, list)
        }

        override fun newArray(size: Int): Array<Ems?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ems> = Creator()
    }
}
