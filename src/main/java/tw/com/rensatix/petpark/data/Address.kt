/*
 * Models a postal address that Gson reads from JSON and that Android components pass to each other
 * as a Parcelable. writeToParcel writes the fields in a fixed order. Creator.createFromParcel must
 * read them back in exactly that order, because a Parcel holds no field names. CREATOR exposes the
 * Creator under the static name the Android framework looks up when it unparcels an Address.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("address_type") val addressType: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("country_id") val countryId: String? = null,
    @SerializedName("customer_address_id") val customerAddressId: Int? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("entity_id") val entityId: Int? = null,
    @SerializedName("firstname") val firstname: String? = null,
    @SerializedName("lastname") val lastname: String? = null,
    @SerializedName("parent_id") val parentId: Int? = null,
    @SerializedName("postcode") val postcode: String? = null,
    @SerializedName("region") val region: String? = null,
    @SerializedName("region_code") val regionCode: String? = null,
    @SerializedName("street") val street: List<String>? = null,
    @SerializedName("telephone") val telephone: String? = null
) : Parcelable {

    // Nullable ints are written as a presence flag (0 = null, 1 = value follows) and then the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the argument order read in createFromParcel; adding or
        // moving a field on only one side shifts every later read.
        parcel.writeString(addressType)
        parcel.writeString(city)
        parcel.writeString(countryId)
        if (customerAddressId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The smart cast to Int works because customerAddressId is a val already checked
            // non-null above.
            parcel.writeInt(customerAddressId)
        }
        parcel.writeString(email)
        if (entityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(entityId)
        }
        parcel.writeString(firstname)
        parcel.writeString(lastname)
        if (parentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parentId)
        }
        parcel.writeString(postcode)
        parcel.writeString(region)
        parcel.writeString(regionCode)
        // A null street list is still written, so createStringArrayList hands back null on read.
        parcel.writeStringList(street)
        parcel.writeString(telephone)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // Each nullable int takes two reads: first the flag, then the value only when the flag
            // is non-zero; e.g. flag 1 followed by 42 gives 42, while flag 0 gives null with no
            // second read.
            return Address(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = Creator()
    }
}
