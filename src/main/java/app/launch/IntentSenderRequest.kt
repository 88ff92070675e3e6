/*
 * Carries an IntentSender, an optional fill-in Intent and two flag integers across a Parcel. They
 * are written in a fixed order that any reader must consume in the same sequence.
 */
package app.launch

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableCreator

class IntentSenderRequest(
    val intentSender: IntentSender,
    val intent: Intent?,
    val flagValues: Int,
    val flagMask: Int
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This field order is the parcel layout: sender, then the intent (which may be null), then
        // the values, then the mask.
        dest.writeParcelable(this.intentSender, flags)
        dest.writeParcelable(this.intent, flags)
        dest.writeInt(this.flagValues)
        dest.writeInt(this.flagMask)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntentSenderRequest> = ParcelableCreator(9)
    }
}
