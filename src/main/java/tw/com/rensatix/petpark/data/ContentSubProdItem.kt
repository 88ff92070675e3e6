/*
 * Pairs a sku with a sort order kept as text, and writes both to a Parcel as nullable strings that
 * are read back in the same order.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcel
import android.os.Parcelable

data class ContentSubProdItem(
    var sku : String? = "",
    var sortOrder : String? = ""
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sku)
        parcel.writeString(sortOrder)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentSubProdItem> {
        override fun createFromParcel(parcel: Parcel): ContentSubProdItem {
            // Order matters here: swapping these two reads would put the sku into sortOrder.
            return ContentSubProdItem(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContentSubProdItem?> {
            return arrayOfNulls(size)
        }
    }
}
