package tw.com.rensatix.petpark.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import tw.com.rensatix.petpark.utils.toDecimalText

/**
 * A store near the user (V1/petpark/nearby/stores/...). selectCity, selectRegion,
 * selectPostCode and myLocationText hold the address the user picked; isSelected marks the chosen row.
 */
@Parcelize
data class NearStore(
    var store_num: String? = "",
    var name: String? = "",
    var distance: Double? = null,
    var selectCity: String? = "",
    var selectRegion: String? = "",
    var selectPostCode: String? = "",
    var myLocationText: String? = "",
    var isSelected: Boolean? = false,
) : Parcelable {
    /** "store_num name", as the store pickers show it. */
    val storeNumberWithName: String
        get() = "${store_num.orEmpty()} ${name.orEmpty()}"

    /** The distance (km, as the nearby-stores answer gives it) as the store picker shows it. */
    fun formatDistanceChooseStore(distance: Double): String = "${distance.toDecimalText()} km"

    /** The picked address in one line: city, region, then the street text. */
    val displayAddressName: String
        get() = "${selectCity.orEmpty()}${selectRegion.orEmpty()}${myLocationText.orEmpty()}"
}
