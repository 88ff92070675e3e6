/*
 * Parcelable named group of BucketValue items; both properties can be reassigned and default to
 * empty.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Bucket(
    var name: String? = "",
    var values: List<BucketValue> = arrayListOf()
) : Parcelable
