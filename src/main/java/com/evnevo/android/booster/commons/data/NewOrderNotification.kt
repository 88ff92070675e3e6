/*
 * Wraps a list of order id strings, keyed orderId in JSON, and parcels it with Android's
 * string-list helpers.
 */
package com.evnevo.android.booster.commons.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NewOrderNotification(

    @SerializedName("orderId")
    var orderIdList: List<String>? = ArrayList()

    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(orderIdList)
    }

    class Creator : Parcelable.Creator<NewOrderNotification> {
        override fun createFromParcel(parcel: Parcel): NewOrderNotification {
            // createStringArrayList returns null when a null list was written, so a null
            // orderIdList survives the round trip instead of becoming empty.
            return NewOrderNotification(parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<NewOrderNotification?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewOrderNotification> = Creator()
    }
}
