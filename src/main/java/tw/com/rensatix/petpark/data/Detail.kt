package tw.com.rensatix.petpark.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One line of an order's invoice details. */
@Parcelize
data class Detail(
    val name: String? = "",
    val value: String? = "",
) : Parcelable
