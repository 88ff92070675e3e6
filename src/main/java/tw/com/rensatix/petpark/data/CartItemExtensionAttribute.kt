/*
 * Wraps an optional CartItemOptionItems so a cart item's extension attributes can travel in an
 * Android Parcel. The parcel constructor reads a 0/1 presence flag and, on 1, hands the rest of
 * the parcel to the nested type's creator. writeToParcel emits the same flag before the nested
 * fields, so both sides must keep this order.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class CartItemExtensionAttribute(
    var extension_attributes: CartItemOptionItems? = CartItemOptionItems()
) : Parcelable {
    /**
     * The flag is read first, and a 0 leaves extension_attributes null rather than the default
     * empty CartItemOptionItems.
     */
    constructor(parcel: Parcel)
            : this(if (parcel.readInt() == 0) null else parcelableCreator<CartItemOptionItems>().createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // A leading 0/1 flag marks whether the nested items follow
            val items = extension_attributes
            if (items != null) {
                writeInt(1)
                items.writeToParcel(this, flags)
            } else {
                writeInt(0)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartItemExtensionAttribute> =
            object : Parcelable.Creator<CartItemExtensionAttribute> {
                override fun createFromParcel(parcel: Parcel): CartItemExtensionAttribute =
                    CartItemExtensionAttribute(parcel)

                override fun newArray(size: Int): Array<CartItemExtensionAttribute?> =
                    arrayOfNulls(size)
            }
    }
}
