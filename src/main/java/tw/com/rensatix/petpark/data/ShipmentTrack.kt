/*
 * Holds one shipment tracking record and lets it travel through an Android Parcel. writeToParcel
 * writes the eleven fields in a fixed order, and the Parcel constructor reads them back in that
 * same order, so the two lists must stay in step when a field is added or moved.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable

data class ShipmentTrack(
    val carrier_code: String,
    val created_at: String,
    val description: String,
    val entity_id: Int,
    val order_id: Int,
    val parent_id: Int,
    val qty: Int,
    val title: String,
    val track_number: String,
    val updated_at: String,
    val weight: Float
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a null at any of the six
     * string positions makes the !! throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carrier_code)
        parcel.writeString(created_at)
        parcel.writeString(description)
        parcel.writeInt(entity_id)
        parcel.writeInt(order_id)
        parcel.writeInt(parent_id)
        parcel.writeInt(qty)
        parcel.writeString(title)
        parcel.writeString(track_number)
        parcel.writeString(updated_at)
        parcel.writeFloat(weight)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShipmentTrack> {
        override fun createFromParcel(parcel: Parcel): ShipmentTrack {
            return ShipmentTrack(parcel)
        }

        override fun newArray(size: Int): Array<ShipmentTrack?> {
            return arrayOfNulls(size)
        }
    }
}
