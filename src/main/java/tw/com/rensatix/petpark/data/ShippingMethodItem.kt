/*
 * Holds one shipping option for Android parcels: its amounts, carrier and method codes and titles,
 * a checked flag, addresses and delivery store. writeToParcel writes fields in declaration order.
 * Each nullable non-string field goes out as a presence flag (1 or 0) and, if present, its value.
 * Creator.createFromParcel reads the same sequence back, so any field added, removed or reordered
 * must change both methods in the same way.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable but defaults to a non-null value; the flag encoding lets an explicit
 * null survive parceling.
 */
data class ShippingMethodItem(
    var amount: kotlin.Int? = 0,
    var available: kotlin.Boolean? = false,
    var base_amount: kotlin.Int? = 0,
    var carrier_code: kotlin.String? = "",
    var carrier_title: kotlin.String? = "",
    var error_message: kotlin.String? = "",
    var method_code: kotlin.String? = "",
    var method_title: kotlin.String? = "",
    var price_excl_tax: kotlin.Int? = 0,
    var price_incl_tax: kotlin.Int? = 0,
    var isChecked: kotlin.Boolean? = false,
    var selectedAddress: AddressBean? = AddressBean(),
    var address: kotlin.collections.List<AddressBean>? = arrayListOf(),
    var deliveryInfo: DeliveryStoreBean? = DeliveryStoreBean()

) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ShippingMethodItem> = Creator()
    }

    override fun describeContents(): Int {
        // Zero declares no special contents such as file descriptors.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, amount = 250 writes 1 then 250, while null writes only 0.
        amount?.let {
            out.writeInt(1)
            out.writeInt(it)
        }
        if (amount == null) out.writeInt(0)
        available?.let {
            out.writeInt(1)
            // Booleans go out as an int, 1 or 0, and are read back as nonzero meaning true.
            out.writeInt(if (it) 1 else 0)
        }
        if (available == null) out.writeInt(0)
        base_amount?.let {
            out.writeInt(1)
            out.writeInt(it)
        }
        if (base_amount == null) out.writeInt(0)
        // The strings carry no flag because writeString accepts null and readString returns it.
        out.writeString(carrier_code)
        out.writeString(carrier_title)
        out.writeString(error_message)
        out.writeString(method_code)
        out.writeString(method_title)
        price_excl_tax?.let {
            out.writeInt(1)
            out.writeInt(it)
        }
        if (price_excl_tax == null) out.writeInt(0)
        price_incl_tax?.let {
            out.writeInt(1)
            out.writeInt(it)
        }
        if (price_incl_tax == null) out.writeInt(0)
        isChecked?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        }
        if (isChecked == null) out.writeInt(0)
        selectedAddress?.let {
            out.writeInt(1)
            // The nested bean writes its own fields inline right after the flag, so the reader
            // must decode an AddressBean at exactly this point.
            it.writeToParcel(out, flags)
        }
        if (selectedAddress == null) out.writeInt(0)
        address?.let {
            out.writeInt(1)
            // The size comes before the items so the reader knows how many to read; two addresses
            // write 1, 2, then both beans.
            out.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(out, flags)
            }
        }
        if (address == null) out.writeInt(0)
        deliveryInfo?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        }
        if (deliveryInfo == null) out.writeInt(0)
    }

    class Creator : Parcelable.Creator<ShippingMethodItem> {

        override fun createFromParcel(parcel: Parcel): ShippingMethodItem {
            return ShippingMethodItem(
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcelableCreator<AddressBean>().createFromParcel(parcel)
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val size = parcel.readInt()
                        // The list is sized from the count that was written; a size of 0 gives an
                        // empty list, not null.
                        val list = ArrayList<AddressBean>(size)
                        for (i in 0 until size) {
                            list.add(parcelableCreator<AddressBean>().createFromParcel(parcel))
                        }
                        list
                    }
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcelableCreator<DeliveryStoreBean>().createFromParcel(parcel)
                })
        }

        override fun newArray(size: Int): Array<ShippingMethodItem?> {
            // Array slots start as null for the framework to fill.
            return arrayOfNulls(size)
        }
    }
}
