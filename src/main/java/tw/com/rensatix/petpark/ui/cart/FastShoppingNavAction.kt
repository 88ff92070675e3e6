/*
 * Describes the navigation action from the cart screen to the fast shopping screen, carrying a
 * required store and an optional content list. Each read of arguments builds a new Bundle with the
 * keys address, store and contentData. equals, hashCode and toString all cover those same three
 * values.
 */
package tw.com.rensatix.petpark.ui.cart

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.data.NearStore

class FastShoppingNavAction(
    val store: NearStore,
    val contentData: ContentDataList?
) : NavDirections {
    /**
     * Not a constructor parameter: it is fixed at initialization, so it is identical in every
     * instance and never makes two actions unequal, yet it is still written to the Bundle and
     * hashed.
     */
    val address: String = ""
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FastShoppingNavAction) {
            return false
        }
        if (address != other.address) {
            return false
        }
        if (store != other.store) {
            return false
        }
        if (contentData != other.contentData) {
            return false
        }
        return true
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("address", address)
            // store is non-null, so it is cast without a nullable type; if NearStore is neither
            // Parcelable nor Serializable, reading arguments throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(NearStore::class.java)) {
                result.putParcelable(
                    "store",
                    store as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(NearStore::class.java)) {
                result.putSerializable(
                    "store",
                    store as Serializable
                )
            } else {
                throw UnsupportedOperationException(
                    (NearStore::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                )
            }
            // A ContentDataList type supporting neither interface leaves the contentData key out
            // instead of throwing; a null contentData is stored as null.
            if (Parcelable::class.java.isAssignableFrom(ContentDataList::class.java)) {
                result.putParcelable("contentData", contentData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ContentDataList::class.java)) {
                result.putSerializable("contentData", contentData as Serializable?)
            }
            return result
        }

    override val actionId: Int
        get() = R.id.action_myCartFragment_to_fastShoppingFragment

    override fun hashCode(): Int {
        // address seeds the hash, then store and contentData are folded in with multiplier 31, and
        // a null contentData adds 0.
        var result: Int = address.hashCode()
        result = 31 * result + store.hashCode()
        result = 31 * result + (contentData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ("ActionMyCartFragmentToFastShoppingFragment(address=" + address +
                ", store=" + store +
                ", contentData=" + contentData +
                ")")
    }
}
