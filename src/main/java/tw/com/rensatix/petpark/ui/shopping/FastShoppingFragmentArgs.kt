/*
 * Rebuilds the fast shopping screen's arguments from a navigation Bundle, using the keys written
 * by ActionToFastShoppingFragment.arguments. address and store are required and must be non-null.
 * contentData is optional and defaults to null. A missing or null required value raises
 * IllegalArgumentException, and a stored type that is neither Parcelable nor Serializable raises
 * UnsupportedOperationException.
 */
package tw.com.rensatix.petpark.ui.shopping

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.data.NearStore

data class FastShoppingFragmentArgs(
    val address: String,
    val store: NearStore,
    val contentData: ContentDataList? = null
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): FastShoppingFragmentArgs {
            // The class loader must be set before any get, so the NearStore and ContentDataList
            // values can be unmarshalled.
            bundle.setClassLoader(FastShoppingFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("address")) {
                throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
            }
            // A key that holds null still passes the containsKey check, so null is rejected
            // separately here.
            val address = bundle.getString("address")
                ?: throw IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("store")) {
                throw IllegalArgumentException("Required argument \"store\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(NearStore::class.java) &&
                !Serializable::class.java.isAssignableFrom(NearStore::class.java)
            ) {
                throw UnsupportedOperationException(
                    NearStore::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The cast throws ClassCastException if the stored value has another type.
            val store = bundle.get("store") as NearStore?
                ?: throw IllegalArgumentException("Argument \"store\" is marked as non-null but was passed a null value.")
            val contentData: ContentDataList?
            if (bundle.containsKey("contentData")) {
                if (!Parcelable::class.java.isAssignableFrom(ContentDataList::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ContentDataList::class.java)
                ) {
                    throw UnsupportedOperationException(
                        ContentDataList::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                contentData = bundle.get("contentData") as ContentDataList?
            } else {
                contentData = null
            }
            return FastShoppingFragmentArgs(address, store, contentData)
        }
    }
}
