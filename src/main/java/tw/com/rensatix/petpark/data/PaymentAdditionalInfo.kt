/*
 * Holds a string key and value, mapped by Gson from the JSON names "key" and "value", and writes
 * them to and reads them from an Android Parcel by hand.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentAdditionalInfo(
    @SerializedName("key")
    val key: String? = "",
    @SerializedName("value")
    val value: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Key is written before value because the parcel constructor reads them back by position;
        // a null string round-trips as null.
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentAdditionalInfo> {
        override fun createFromParcel(parcel: Parcel): PaymentAdditionalInfo {
            return PaymentAdditionalInfo(parcel)
        }

        override fun newArray(size: Int): Array<PaymentAdditionalInfo?> {
            return arrayOfNulls(size)
        }
    }
}
