/*
 * Carries an order's shipping address, method name and total, and flattens them into an Android
 * Parcel. Each optional nested object is written as an int flag followed by its own body, and the
 * Parcel constructor reads the flag first to decide whether to rebuild the object or use null.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Shipping(
    @SerializedName("address")
    val address: Address? = null,
    @SerializedName("method")
    val method: String? = null,
    @SerializedName("total")
    val total: Total? = null
) : Parcelable {
    /**
     * A flag of 0 means null; for example, a null address writes only 0, so the reader returns
     * null and moves straight on to the method string.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            parcelableCreator<Address>().createFromParcel(parcel)
        },
        parcel.readString(),
        if (parcel.readInt() != 0) {
            parcelableCreator<Total>().createFromParcel(parcel)
        } else {
            null
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        }
        parcel.writeString(method)

        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            total.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Shipping> {
        override fun createFromParcel(parcel: Parcel): Shipping {
            return Shipping(parcel)
        }

        override fun newArray(size: Int): Array<Shipping?> {
            return arrayOfNulls(size)
        }
    }
}
