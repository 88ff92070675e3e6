/*
 * Models a billing address. Gson maps its snake_case JSON keys to camelCase properties, and the
 * class can be carried in a Parcel.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BillingAddress(
    @SerializedName("address_type")
    val addressType: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("country_id")
    val countryId: String? = null,
    @SerializedName("customer_address_id")
    val customerAddressId: Int? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("entity_id")
    val entityId: Int? = null,
    @SerializedName("firstname")
    val firstname: String? = null,
    @SerializedName("lastname")
    val lastname: String? = "",
    @SerializedName("parent_id")
    val parentId: Int? = null,
    @SerializedName("postcode")
    val postcode: String? = null,
    @SerializedName("region")
    val region: String? = null,
    @SerializedName("region_code")
    val regionCode: String? = null,
    @SerializedName("street")
    val street: List<String>? = null,
    @SerializedName("telephone")
    val telephone: String? = null
) : Parcelable
