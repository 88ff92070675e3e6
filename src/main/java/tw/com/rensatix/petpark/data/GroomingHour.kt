/*
 * Holds one day's open and close times, made Parcelable through Parcelize for Android Bundles.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroomingHour(
    var close_time: String? = "",
    var day: String? = "",
    var open_time: String? = ""
) : Parcelable
