package tw.com.rensatix.petpark.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The region part of an address: {"region", "region_code", "region_id"}. */
@Parcelize
data class Region(
    var region: String? = "",
    @SerializedName("region_code") var regionCode: String? = null,
    @SerializedName("region_id") var regionId: Int? = null,
) : Parcelable
