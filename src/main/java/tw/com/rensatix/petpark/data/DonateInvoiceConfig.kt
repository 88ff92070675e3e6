package tw.com.rensatix.petpark.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One invoice-donation organisation (V1/einvoice/donate/number/list/config). */
@Parcelize
data class DonateInvoiceConfig(
    val code: String? = "",
    val name: String? = "",
) : Parcelable
