package tw.com.rensatix.petpark.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A store's opening hours for one day, times as "HH:mm". */
@Parcelize
data class OpenHour(
    var close_time: String? = "",
    var day: String? = "",
    var open_time: String? = ""
) : Parcelable
