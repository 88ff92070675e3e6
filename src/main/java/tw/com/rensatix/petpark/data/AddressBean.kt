/*
 * Holds a customer address and passes it between Android components through a Parcel. The
 * secondary constructor must read fields in exactly the order writeToParcel writes them, or every
 * later field is misread. Nullable numbers, flags and the region get a presence int before the
 * value, while strings and the street list use Parcel's own null handling. Two helpers join the
 * parts into one display string.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class AddressBean(
    var city: String? = "",
    var country_id: String? = "TW",
    var customer_id: Int? = 0,
    var default_billing: Boolean? = false,
    var default_shipping: Boolean? = false,
    var firstname: String? = "",
    var id: Int? = 0,
    var lastname: String? = "",
    var postcode: String? = "",
    var region: Region? = Region(),
    var region_id: Int? = 0,
    var street: MutableList<String>? = ArrayList(),
    var telephone: String? = "",
    var storeId: String? = "",
    var storeName: String? = ""
) : Parcelable {
    /**
     * Each nullable Int, Boolean or Region first reads the presence int: 0 gives null, otherwise
     * the value is read, with a Boolean true for any nonzero int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<Region>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Joins city, region name and every street line with no separators: city "Taipei", region
     * "Xinyi" and street ["Rd 1", "No 5"] give "TaipeiXinyiRd 1No 5".
     */
    fun getFullAddressWithoutPostCode(): String = StringBuilder().let {
        it.append(city)
        it.append(region?.region)
        street?.forEach { street ->
            it.append(street)
        }
        it.toString()
    }

    /**
     * Same join, prefixed by postcode and a space: postcode "110" gives "110 TaipeiXinyi...", and
     * a null postcode leaves only the leading space.
     */
    fun getFullAddress(): String = StringBuilder().let {
        it.append(postcode ?: "")
        it.append(" ")
        it.append(city)
        it.append(region?.region)
        street?.forEach { street ->
            it.append(street)
        }
        it.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(country_id)
        // Nullable values are written as a presence flag followed by the value
        val customerId = customer_id
        if (customerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(customerId)
        }
        val defaultBilling = default_billing
        if (defaultBilling == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (defaultBilling) 1 else 0)
        }
        val defaultShipping = default_shipping
        if (defaultShipping == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (defaultShipping) 1 else 0)
        }
        parcel.writeString(firstname)
        val addressId = id
        if (addressId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(addressId)
        }
        parcel.writeString(lastname)
        parcel.writeString(postcode)
        val addressRegion = region
        if (addressRegion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The region writes its own fields inline, and the constructor reads them back through
            // Region's creator right after the flag.
            addressRegion.writeToParcel(parcel, flags)
        }
        val regionId = region_id
        if (regionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(regionId)
        }
        parcel.writeStringList(street)
        parcel.writeString(telephone)
        parcel.writeString(storeId)
        parcel.writeString(storeName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creator the framework uses to rebuild AddressBean instances and arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<AddressBean> {
        override fun createFromParcel(parcel: Parcel): AddressBean {
            return AddressBean(parcel)
        }
        override fun newArray(size: Int): Array<AddressBean?> = arrayOfNulls(size)
    }

}
