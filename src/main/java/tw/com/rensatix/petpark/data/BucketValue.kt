/*
 * Parcelable holder pairing a nullable string value with a nullable integer list.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BucketValue(
    var value: String? = "",
    var metrics: List<Int>? = mutableListOf()
): Parcelable
