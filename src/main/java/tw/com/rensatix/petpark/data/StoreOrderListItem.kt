/*
 * Holds a summary row for one store order plus its full StoreOrderItemDetail, and copies both
 * through an Android Parcel. Summary fields are written first and the nested detail is appended by
 * its own writeToParcel, so the private constructor must read them in the same order, finishing
 * with the detail's creator.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class StoreOrderListItem(
    val name: String? = "",
    val saleType: String? = "",
    val storeDisplayName: String? = "",
    val paidAt: String? = "",
    val total: Int? = 0,
    val detail: StoreOrderItemDetail = StoreOrderItemDetail(),
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        name = parcel.readString(),
        saleType = parcel.readString(),
        storeDisplayName = parcel.readString(),
        paidAt = parcel.readString(),
        total = if (parcel.readInt() == 0) null else parcel.readInt(),
        detail = parcelableCreator<StoreOrderItemDetail>().createFromParcel(parcel),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(name)
        writeString(saleType)
        writeString(storeDisplayName)
        writeString(paidAt)
        if (total == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(total)
        }
        detail.writeToParcel(this, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoreOrderListItem> {
            override fun createFromParcel(parcel: Parcel) = StoreOrderListItem(parcel)
            override fun newArray(size: Int) = arrayOfNulls<StoreOrderListItem>(size)
        }
    }
}
