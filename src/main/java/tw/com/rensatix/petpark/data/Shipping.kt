package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable
import json.JsonName

data class Shipping(
    @JsonName("address")
    val address: Address? = null,
    @JsonName("method")
    val method: String? = null,
    @JsonName("total")
    val total: Total? = null
) : Parcelable {
    /**
     * Each nested object follows an int flag: 0 means null, any other value means its fields
     * follow inline. method may be null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            Address.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        if (parcel.readInt() != 0) {
            Total.CREATOR.createFromParcel(parcel)
        } else {
            null
        }
    ) {
    }

    /**
     * Field order and flags must mirror the parcel constructor. A null address or total writes
     * only the 0 flag.
     */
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
