/*
 * Moves six price strings and two nullable lists of CustomAttribute through an Android Parcel.
 * writeToParcel writes the fields in declaration order, and the private Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so both sides must change together.
 * Each list is written as a flag, then its size, then each item's own writeToParcel output.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ExtensionAttributesXX
(
    val gw_base_price: String? = "",
    val gw_card_base_price: String? = "",
    val gw_card_price: String? = "",
    val gw_item_ids: List<CustomAttribute>? = ArrayList(),
    val gw_items_base_price: String? = "",
    val gw_items_price: String? = "",
    val gw_price: String? = "",
    val tax_grandtotal_details: List<CustomAttribute>? = ArrayList()
) : Parcelable {
    // Values are read by position. A string written as null reads back as null, so the
    // empty-string defaults never apply here.
    private constructor(parcel: Parcel) : this
        (
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A leading 0 marks a null list; otherwise the size and the items follow
        if (parcel.readInt() == 0) {
            null
        } else {
            // For a two-item list the parcel holds 1, 2, then both items, so size is 2 and two
            // items are read.
            val size = parcel.readInt()
            ArrayList<CustomAttribute>(size).apply {
                repeat(size) {
                    add(parcelableCreator<CustomAttribute>().createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<CustomAttribute>(size).apply {
                repeat(size) {
                    add(parcelableCreator<CustomAttribute>().createFromParcel(parcel))
                }
            }
        },
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gw_base_price)
        parcel.writeString(gw_card_base_price)
        parcel.writeString(gw_card_price)
        // with binds the nullable list as this; a null list writes flag 0 alone, with no size
        // after it.
        with(gw_item_ids) {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this.size)
                forEach {
                    // Items are written inline with no type header, so the reader must rebuild
                    // them with CustomAttribute's creator at this exact position.
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(gw_items_base_price)
        parcel.writeString(gw_items_price)
        parcel.writeString(gw_price)
        with(tax_grandtotal_details) {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this.size)
                forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExtensionAttributesXX> {
            override fun createFromParcel(parcel: Parcel) = ExtensionAttributesXX(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ExtensionAttributesXX>(size)
        }
    }
}
