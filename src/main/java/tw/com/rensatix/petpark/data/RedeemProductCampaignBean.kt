/*
 * Holds a redeem-product campaign (start and end strings, an optional id and a list of products)
 * and copies it through a Parcel by hand. writeToParcel and the CREATOR's createFromParcel follow
 * one fixed order: start, end, id flag with id, product count, then each product. Products are
 * written by their own writeToParcel and read back through their parcelize creator. A field added
 * or moved on one side must be mirrored on the other, or every later read shifts.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class RedeemProductCampaignBean(

    var startDate: String? = "",
    var endDate: String? = "",
    var _id: Int? = 0,
    val products: List<RedeemProductBean> = ArrayList(),

) : Parcelable {

    override fun toString() =
        "RedeemProductCampaignBean(startDate=$startDate, endDate=$endDate, _id=$_id, products=$products)"

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(startDate)
        writeString(endDate)
        // Presence flag, then the value when present
        val id = _id
        // A null id writes only 0, while id 5 writes 1 then 5, so the reader can tell null apart
        // from any real value, including 0.
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        // Size followed by each product, without per-item null markers
        writeInt(products.size)
        for (product in products) {
            product.writeToParcel(this, flags)
        }
    }

    override fun describeContents() = 0

    /**
     * Folds the same four fields that equals compares, each step multiplied by 31, so equal beans
     * hash alike.
     */
    override fun hashCode() = 31 * (31 * (31 * (startDate?.hashCode() ?: 0)
        + (endDate?.hashCode() ?: 0))
        + (_id?.hashCode() ?: 0)) +
        products.hashCode()

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is RedeemProductCampaignBean -> false
        else -> when {
            this.startDate != other.startDate -> false
            this.endDate != other.endDate -> false
            this._id != other._id -> false
            this.products != other.products -> false
            else -> true
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RedeemProductCampaignBean> =
            object : Parcelable.Creator<RedeemProductCampaignBean> {
                override fun createFromParcel(parcel: Parcel): RedeemProductCampaignBean {
                    val startDate = parcel.readString()
                    val endDate = parcel.readString()
                    // The flag is read first, and only a nonzero flag is followed by the id int.
                    val id = if (parcel.readInt() == 0) null else parcel.readInt()
                    val count = parcel.readInt()
                    val products = ArrayList<RedeemProductBean>(count)
                    repeat(count) {
                        products.add(parcelableCreator<RedeemProductBean>().createFromParcel(parcel))
                    }
                    return RedeemProductCampaignBean(startDate, endDate, id, products)
                }

                override fun newArray(size: Int): Array<RedeemProductCampaignBean?> =
                    arrayOfNulls(size)
            }

    }
}
