/*
 * Describes one navigation action to the product list and packs its three values into a Bundle
 * keyed by the property names. The Boolean is always stored. Each object value is stored as a
 * Parcelable if its class implements Parcelable, otherwise as a Serializable, and is left out if
 * the class implements neither.
 */
package tw.com.rensatix.petpark.ui.find

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CategoryBean
import tw.com.rensatix.petpark.data.NearStore

data class ActionFindProductFragmentToProductListFragment(
  val fromOnlineShopping: Boolean,
  val category: CategoryBean?,
  val store: NearStore?
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_FindProductFragment_to_productListFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("fromOnlineShopping", this.fromOnlineShopping)
      // The check is on the class, not the value, so a null category is still written under its
      // key as a null entry.
      if (Parcelable::class.java.isAssignableFrom(CategoryBean::class.java)) {
        result.putParcelable("category", this.category as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CategoryBean::class.java)) {
        result.putSerializable("category", this.category as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(NearStore::class.java)) {
        result.putParcelable("store", this.store as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(NearStore::class.java)) {
        result.putSerializable("store", this.store as Serializable?)
      }
      return result
    }
}
