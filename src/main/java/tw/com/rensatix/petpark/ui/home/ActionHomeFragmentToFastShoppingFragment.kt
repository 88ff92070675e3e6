/*
 * Packages an address, a nearby store and an optional content list as navigation arguments for the
 * fast shopping screen. Each read of arguments builds a new Bundle. equals and hashCode cover all
 * three values.
 */
package tw.com.rensatix.petpark.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.data.NearStore

/**
 * A class implementing the [androidx.navigation.NavDirections] interface.
 */
public class ActionHomeFragmentToFastShoppingFragment(
  public val address: String,
  public val store: NearStore,
  public val contentData: ContentDataList?
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_homeFragment_to_fastShoppingFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("address", this.address)
      // store must be Parcelable or Serializable, otherwise reading arguments throws.
      if (Parcelable::class.java.isAssignableFrom(NearStore::class.java)) {
        result.putParcelable("store", this.store as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(NearStore::class.java)) {
        result.putSerializable("store", this.store as Serializable)
      } else {
        throw UnsupportedOperationException(NearStore::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Unlike store, this has no else branch: if ContentDataList were neither type, the key would
      // be left out instead of throwing. A null contentData is stored as a null value under the
      // key.
      if (Parcelable::class.java.isAssignableFrom(ContentDataList::class.java)) {
        result.putParcelable("contentData", this.contentData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ContentDataList::class.java)) {
        result.putSerializable("contentData", this.contentData as Serializable?)
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ActionHomeFragmentToFastShoppingFragment) {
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

  override fun hashCode(): Int {
    var result = address.hashCode()
    result = 31 * result + store.hashCode()
    // A null contentData adds 0, so two directions with the same address and store and no content
    // hash alike.
    result = 31 * result + (contentData?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ActionHomeFragmentToFastShoppingFragment(address=$address, store=$store, contentData=$contentData)"
  }
}
