/*
 * Parcelable pair of a subscription flag and login_otp, defaulting to false and empty.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ExtensionAttributes
    (
        var is_subscribed: Boolean? = false,
        var login_otp: String? = ""
        ): Parcelable
