/*
 * Describes the navigation from the find-product screen to fast shopping, carrying an address, a
 * required store and optional content data. The navigation controller reads actionId to pick the
 * action and reads arguments to get the Bundle handed to the destination.
 */
package tw.com.rensatix.petpark.ui.find

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.data.NearStore

data class ActionFindProductFragmentToFastShoppingFragment(
    val address: String,
    val store: NearStore,
    val contentData: ContentDataList? = null,
) : NavDirections {
    override val actionId: Int = R.id.action_FindProductFragment_to_fastShoppingFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("address", this.address)
            // The type check is made on the class, not the instance, so the chosen branch is fixed
            // for the build. If NearStore implements neither interface, every read of arguments
            // throws.
            if (Parcelable::class.java.isAssignableFrom(NearStore::class.java)) {
                result.putParcelable("store", this.store as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(NearStore::class.java)) {
                result.putSerializable("store", this.store as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(NearStore::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(ContentDataList::class.java)) {
                // A null contentData is still stored under its key. If ContentDataList implements
                // neither interface, the key is left out with no error.
                result.putParcelable("contentData", this.contentData as Parcelable?)
            } else if (java.io.Serializable::class.java.isAssignableFrom(ContentDataList::class.java)) {
                result.putSerializable("contentData", this.contentData as java.io.Serializable?)
            }
            return result
        }
}
