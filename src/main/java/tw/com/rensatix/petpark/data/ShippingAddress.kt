/*
 * Holds one customer address as a Parcelable data class and joins its parts into display strings,
 * either with the postcode first or without it.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingAddress(
    var city: String? = "",
    var country_id: String? = "TW",
    var customer_id: Int? = 0,
    var default_billing: Boolean? = false,
    var default_shipping: Boolean? = false,
    var firstname: String? = "",
    var id: Int? = 0,
    var lastname: String? = "",
    var postcode: String? = "",
    var region: String? = String(),
    var region_id: Int? = 0,
    var street: List<String>? = ArrayList(),
    var telephone: String? = ""
): Parcelable{
    fun getFullAddress(): String {
        // Parts are joined with no separators except one space after the postcode, so postcode
        // "100", city "A", region "B", street ["C","D"] gives "100 ABCD"; the space is added even
        // when postcode is null.
        return buildString {
            postcode?.let { append(it) }
            append(" ")
            append(city)
            append(region)
            street?.forEach { append(it) }
        }
    }

    /**
     * Same join as getFullAddress, minus the postcode and its space.
     */
    fun getFullAddressWithoutPostCode(): String {
        return buildString {
            append(city)
            append(region)
            street?.forEach { append(it) }
        }
    }
}
