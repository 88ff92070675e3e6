/*
 * Describes navigation from the store list to the store detail screen, carrying one StoreBean
 * under the key "store" that StoreDetailFragmentArgs.fromBundle reads back.
 */
package tw.com.rensatix.petpark.ui.store

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.StoreBean

public class StoreListToDetailAction(
  public val store: StoreBean,
) : NavDirections {
  public override val actionId: Int = R.id.action_storeListFragment_to_storeDetailFragment

  public override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(StoreBean::class.java)) {
        result.putParcelable("store", this.store as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StoreBean::class.java)) {
        result.putSerializable("store", this.store as Serializable)
      } else {
        throw UnsupportedOperationException(StoreBean::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  /**
   * Two actions are equal when their stores are equal, and hashCode uses only the store, so the
   * two stay consistent.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
        return true
    }
    if (other == null || other !is StoreListToDetailAction) {
      return false
    }
    if (this.store != other.store) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    return this.store.hashCode()
  }

  public override fun toString(): String {
    return "ActionStoreListFragmentToStoreDetailFragment(store=$store)"
  }
}
