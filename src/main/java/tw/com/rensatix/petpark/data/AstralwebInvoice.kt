/*
 * Holds invoice data that Android components can pass to each other as a Parcelable.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Each field defaults to an empty string or empty list but is nullable, so callers must still
 * handle null.
 */
@Keep
@Parcelize
data class AstralwebInvoice(
    val details: List<Detail>? = arrayListOf(),
    val is_physical: String? = "",
    val number: String? = "",
    val title: String? = "",
    val type: String? = "",
    val identity: String? = "",
): Parcelable
