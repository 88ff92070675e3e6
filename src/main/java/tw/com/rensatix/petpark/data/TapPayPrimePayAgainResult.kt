/*
 * Parcelable wrapper whose prime defaults to an empty TapPayPrimePayAgainPrimeResult, not null.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TapPayPrimePayAgainResult(
    var prime:TapPayPrimePayAgainPrimeResult? = TapPayPrimePayAgainPrimeResult(),
):Parcelable
