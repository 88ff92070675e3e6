/*
 * Navigation directions from the online shopping screen to the product list screen, carrying an
 * optional category and an optional store. The public constructor fixes fromOnlineShopping to
 * true, so callers supply only the category and the store. Each read of arguments builds a new
 * bundle with the flag, plus the two objects under "category" and "store".
 */
package tw.com.rensatix.petpark.ui.shopping

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CategoryBean
import tw.com.rensatix.petpark.data.NearStore

data class OnlineShoppingToProductListAction private constructor(
    val fromOnlineShopping: Boolean,
    val category: CategoryBean?,
    val store: NearStore?
): NavDirections {

    /**
     * Passes true for fromOnlineShopping, because the primary constructor that takes the flag is
     * private.
     */
    constructor(category: CategoryBean?, store: NearStore?) : this(true, category, store)

    override val actionId: Int = R.id.action_shoppingOnlineFragment_to_productListFragment

    @Suppress("CheckResult")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("fromOnlineShopping", this.fromOnlineShopping)
            // A null category is written under its key as a null value. If CategoryBean implements
            // neither interface, the key is left out and no exception is thrown.
            if (Parcelable::class.java.isAssignableFrom(CategoryBean::class.java)) {
                result.putParcelable("category", this.category as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CategoryBean::class.java)) {
                result.putSerializable("category", this.category as Serializable?)
            }

            // Same check for the store: null is written as null, and an unsupported type is
            // skipped without error.
            if (Parcelable::class.java.isAssignableFrom(NearStore::class.java)) {
                result.putParcelable("store", this.store as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(NearStore::class.java)) {
                result.putSerializable("store", this.store as Serializable?)
            }

            return result
        }

    override fun toString(): String =
        "ActionShoppingOnlineFragmentToProductListFragment(fromOnlineShopping=" + fromOnlineShopping +
                ", category=" + category + ", store=" + store + ")"
}
