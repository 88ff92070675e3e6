package tw.com.rensatix.petpark.data

import android.os.Parcelable
import androidx.annotation.Keep
import json.JsonName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BillingAddress(
    @JsonName("address_type")
    val addressType: String? = null,
    @JsonName("city")
    val city: String? = null,
    @JsonName("country_id")
    val countryId: String? = null,
    @JsonName("customer_address_id")
    val customerAddressId: Int? = null,
    @JsonName("email")
    val email: String? = null,
    @JsonName("entity_id")
    val entityId: Int? = null,
    @JsonName("firstname")
    val firstname: String? = null,
    @JsonName("lastname")
    val lastname: String? = "",
    @JsonName("parent_id")
    val parentId: Int? = null,
    @JsonName("postcode")
    val postcode: String? = null,
    @JsonName("region")
    val region: String? = null,
    @JsonName("region_code")
    val regionCode: String? = null,
    @JsonName("street")
    val street: List<String>? = null,
    @JsonName("telephone")
    val telephone: String? = null
) : Parcelable
