/*
 * Parcelable holder for a prime string and a payment_method_nonce flag, both defaulted.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TapPayPrimePayAgainPrimeResult(
    var prime:String? = "",
    var payment_method_nonce:Boolean? = false,
):Parcelable
