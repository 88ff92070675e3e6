/*
 * Builds the Navigation arguments for going from the block data list screen to the product list
 * screen: an online-shopping flag plus an optional category and an optional store. Each read of
 * arguments builds a fresh Bundle and stores each bean as Parcelable or Serializable, depending on
 * what its class implements.
 */
package tw.com.rensatix.petpark.ui.shopping

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CategoryBean
import tw.com.rensatix.petpark.data.NearStore

data class ActionBlockDataListFragmentToProductListFragment(
    val fromOnlineShopping: Boolean,
    val category: CategoryBean?,
    val store: NearStore?
) : NavDirections {
    override val actionId: Int get() {
        return R.id.action_blockDataListFragment_to_productListFragment
    }

    override val arguments: Bundle get() {
        return Bundle().apply {
            putBoolean("fromOnlineShopping", this@ActionBlockDataListFragmentToProductListFragment.fromOnlineShopping)
            // A null category is still written under its key, as null. If a class is neither
            // Parcelable nor Serializable, its key is left out without an error, unlike the
            // product in the detail action.
            if (Parcelable::class.java.isAssignableFrom(CategoryBean::class.java)) {
                putParcelable("category", this@ActionBlockDataListFragmentToProductListFragment.category as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CategoryBean::class.java)) {
                putSerializable("category", this@ActionBlockDataListFragmentToProductListFragment.category as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(NearStore::class.java)) {
                putParcelable("store", this@ActionBlockDataListFragmentToProductListFragment.store as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(NearStore::class.java)) {
                putSerializable("store", this@ActionBlockDataListFragmentToProductListFragment.store as Serializable?)
            }
        }
    }

}
