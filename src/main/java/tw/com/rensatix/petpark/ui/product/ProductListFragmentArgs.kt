/*
 * Holds the product list screen's navigation arguments and rebuilds them from a Bundle.
 * fromOnlineShopping is required. category and store are optional and become null when their keys
 * are absent.
 */
package tw.com.rensatix.petpark.ui.product

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import tw.com.rensatix.petpark.data.CategoryBean
import tw.com.rensatix.petpark.data.NearStore

data class ProductListFragmentArgs(
    val fromOnlineShopping: Boolean,
    val category: CategoryBean?,
    val store: NearStore?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductListFragmentArgs {
            // The class loader is set so Parcelable or Serializable values of app classes can be
            // read from the bundle.
            bundle.setClassLoader(ProductListFragmentArgs::class.java.classLoader)
            // A missing required key throws IllegalArgumentException instead of defaulting to
            // false.
            if (!bundle.containsKey("fromOnlineShopping")) {
                throw IllegalArgumentException("Required argument \"fromOnlineShopping\" is missing and does not have an android:defaultValue")
            }
            val fromOnlineShopping = bundle.getBoolean("fromOnlineShopping")
            val category = if (bundle.containsKey("category")) {
                // This checks the declared type, not the stored value, so a key present with a
                // null value yields null.
                if (Parcelable::class.java.isAssignableFrom(CategoryBean::class.java) ||
                    Serializable::class.java.isAssignableFrom(CategoryBean::class.java)
                ) {
                    bundle.get("category") as CategoryBean?
                } else {
                    throw UnsupportedOperationException("${CategoryBean::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else null
            // store follows the same rules as category.
            val store = if (bundle.containsKey("store")) {
                if (Parcelable::class.java.isAssignableFrom(NearStore::class.java) ||
                    Serializable::class.java.isAssignableFrom(NearStore::class.java)
                ) {
                    bundle.get("store") as NearStore?
                } else {
                    throw UnsupportedOperationException("${NearStore::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else null
            return ProductListFragmentArgs(fromOnlineShopping, category, store)
        }
    }
}
