/*
 * Makes one purchased product line of a store order passable between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR.createFromParcel, reads them back in that same order. Each nullable Int
 * and the nested product is preceded by an int flag: 0 for null, 1 for present. equals, hashCode
 * and toString are written out over all six fields.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class StoreOrderBuyProduct(
    val name: String? = "",
    val displayName: String? = "",
    val quantity: Int? = 0, val subtotal: Int? = 0,
    var displayPrice: String? = "",
    var product: ProductBean? = ProductBean()
): Parcelable
{
    // Reads must mirror writeToParcel exactly. A flag of 0 yields null without reading a value, so
    // a quantity written as null comes back as null rather than 0.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcelableCreator<ProductBean>().createFromParcel(parcel) else null
    ) {

    }

    // Any field added here must be added at the same position in the Parcel constructor, or every
    // later read shifts onto the wrong value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(displayName)
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        if (subtotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subtotal)
        }
        parcel.writeString(displayPrice)
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested product is written inline with no length prefix, so its reader must
            // consume exactly what this writes.
            product?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreOrderBuyProduct) return false
        val that = other
        if (name != that.name) return false
        if (displayName != that.displayName) return false
        if (quantity != that.quantity) return false
        if (subtotal != that.subtotal) return false
        if (displayPrice != that.displayPrice) return false
        if (product != that.product) return false
        return true
    }

    // Combines the fields in declaration order with multiplier 31, and a null field contributes 0,
    // so objects that equals treats as equal get equal hashes.
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (quantity?.hashCode() ?: 0)
        result = 31 * result + (subtotal?.hashCode() ?: 0)
        result = 31 * result + (displayPrice?.hashCode() ?: 0)
        result = 31 * result + (product?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StoreOrderBuyProduct(" +
                "name=" + name +
                ", displayName=" + displayName +
                ", quantity=" + quantity +
                ", subtotal=" + subtotal +
                ", displayPrice=" + displayPrice +
                ", product=" + product +
                ")"
    }

    // newArray returns an array of nulls of the requested size; for example, size 3 gives [null,
    // null, null].
    companion object CREATOR : Parcelable.Creator<StoreOrderBuyProduct> {
        override fun createFromParcel(parcel: Parcel): StoreOrderBuyProduct {
            return StoreOrderBuyProduct(parcel)
        }

        override fun newArray(size: Int): Array<StoreOrderBuyProduct?> {
            return arrayOfNulls(size)
        }
    }
}
