/*
 * Builds the navigation from home to the product list, carrying an optional category, an optional
 * store and a fixed fromOnlineShopping flag. Either value may be null. When its class supports
 * Parcelable or Serializable, a null value is still written under its key as a null entry. Unlike
 * the detail direction, a class that supports neither form makes the key go missing without any
 * error. Equality and hashing cover all three values.
 */
package tw.com.rensatix.petpark.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CategoryBean
import tw.com.rensatix.petpark.data.NearStore

/**
 * 首頁導向商品列表頁的導航參數
 */
class ActionHomeFragmentToProductListFragment(
    val category: CategoryBean?,
    val store: NearStore?
) : NavDirections {
    /**
     * Always true, because no constructor parameter sets it.
     */
    val fromOnlineShopping: Boolean = true

    override val actionId: Int
        get() = R.id.action_homeFragment_to_productListFragment

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val bundle = Bundle()
            bundle.putBoolean("fromOnlineShopping", fromOnlineShopping)
            // If CategoryBean is neither Parcelable nor Serializable, no "category" key is written
            // and nothing is thrown. The receiving screen then sees the key as absent rather than
            // null.
            if (Parcelable::class.java.isAssignableFrom(CategoryBean::class.java)) {
                bundle.putParcelable("category", category as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CategoryBean::class.java)) {
                bundle.putSerializable("category", category as Serializable?)
            }
            // The store follows the same rule as the category: Parcelable first, then
            // Serializable, otherwise the "store" key is left out.
            if (Parcelable::class.java.isAssignableFrom(NearStore::class.java)) {
                bundle.putParcelable("store", store as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(NearStore::class.java)) {
                bundle.putSerializable("store", store as Serializable?)
            }
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionHomeFragmentToProductListFragment) {
            return false
        }
        if (fromOnlineShopping != other.fromOnlineShopping) {
            return false
        }
        if (category != other.category) {
            return false
        }
        if (store != other.store) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Hashes the flag, then the category, then the store, treating null as 0. For example,
        // true with both values null gives 1231*31 = 38161, then 38161*31 = 1182991, plus 0.
        val result = fromOnlineShopping.hashCode() * 31
        val withCategory = (result + (category?.hashCode() ?: 0)) * 31
        return withCategory + (store?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ActionHomeFragmentToProductListFragment(fromOnlineShopping=$fromOnlineShopping, category=$category, store=$store)"
    }
}
