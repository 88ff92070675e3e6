/*
 * Packs invoice names, number, type and an optional donation config into a Parcel and rebuilds
 * them from it, with the Parcel constructor reading fields in the same order writeToParcel writes
 * them.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class InvoiceBean(
    var name: String? = "",
    var secName: String? = "",
    var invoiceNo: String = "",
    var type: String = "",
    var donate: DonateInvoiceConfig? = null
) : Parcelable {
    /**
     * invoiceNo and type are read with !!, so a parcel holding null for either throws; a marker
     * int of 0 means no donation config follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<DonateInvoiceConfig>().createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(secName)
        parcel.writeString(invoiceNo)
        parcel.writeString(type)
        // The 0 or 1 marker tells the reading constructor whether the nested config's fields
        // follow.
        if (donate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            donate?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InvoiceBean> {
            override fun createFromParcel(parcel: Parcel) :InvoiceBean {
                return InvoiceBean(parcel)
            }

            override fun newArray(size: Int): Array<InvoiceBean?> {
                return arrayOfNulls(size)
            }
        }

        const val DEFAULT = "duplicate"
        const val TRIPLICATE = "triplicate"
        const val DONATE = "donate"
    }
}
