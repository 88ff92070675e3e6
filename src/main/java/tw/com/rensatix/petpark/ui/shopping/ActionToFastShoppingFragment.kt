/*
 * Builds the navigation action from the store settings screen to the fast shopping screen. It
 * carries an address, a required NearStore and an optional ContentDataList. The navigation
 * framework reads actionId to pick the destination and arguments to fill it.
 * FastShoppingFragmentArgs.fromBundle reads back the same three keys. equals and hashCode both use
 * exactly the three fields, so equal actions always hash alike.
 */
package tw.com.rensatix.petpark.ui.shopping

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.data.NearStore

class ActionToFastShoppingFragment(
    val address: String,
    val store: NearStore,
    val contentData: ContentDataList?
) : NavDirections {

    override val actionId: Int get() = R.id.action_settingStoreFragment_to_fastShoppingFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToFastShoppingFragment) return false
        if (address != other.address) return false
        if (store != other.store) return false
        if (contentData != other.contentData) return false
        return true
    }

    /**
     * A new Bundle is built on every read. The type checks look at the declared class, not at the
     * instance. Parcelable is tested first, so a class that implements both is stored as
     * Parcelable.
     */
    override val arguments: Bundle get() {
        return Bundle().apply {
            putString("address", address)

            when {
                Parcelable::class.java.isAssignableFrom(NearStore::class.java) -> {
                    putParcelable("store", store as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(NearStore::class.java) -> {
                    putSerializable("store", store as Serializable)
                }
                else -> {
                    // store is required, so an unsupported type fails here instead of being
                    // dropped.
                    throw UnsupportedOperationException(
                        "${NearStore::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }

            when {
                // There is no else branch here. If ContentDataList is neither type, the key is
                // left out and the receiving side reads contentData as null. A null contentData is
                // still written under its key.
                Parcelable::class.java.isAssignableFrom(ContentDataList::class.java) -> {
                    putParcelable("contentData", contentData as Parcelable?)
                }
                Serializable::class.java.isAssignableFrom(ContentDataList::class.java) -> {
                    putSerializable("contentData", contentData as Serializable?)
                }
            }
        }
    }

    override fun hashCode(): Int {
        var result = address.hashCode()
        result = 31 * result + store.hashCode()
        // A null contentData adds 0. For example, an address hash of 2 and a store hash of 5 give
        // 31*(31*2+5)+0 = 2077.
        return 31 * result + (contentData?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ActionSettingStoreFragmentToFastShoppingFragment(" +
                "address=$address, " +
                "store=$store, " +
                "contentData=$contentData" +
                ")"
    }
}
