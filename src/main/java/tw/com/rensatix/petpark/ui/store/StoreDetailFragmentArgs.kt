/*
 * Rebuilds the detail screen's argument from a Bundle, reading the store under the key that
 * StoreListToDetailAction writes.
 */
package tw.com.rensatix.petpark.ui.store

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import tw.com.rensatix.petpark.data.StoreBean

public data class StoreDetailFragmentArgs(
  public val store: StoreBean,
) : NavArgs {
  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): StoreDetailFragmentArgs {
      // Sets the class loader so the bundle can restore the StoreBean class when it reads the
      // value.
      bundle.setClassLoader(StoreDetailFragmentArgs::class.java.classLoader)
      val __store : StoreBean?
      if (bundle.containsKey("store")) {
        if (Parcelable::class.java.isAssignableFrom(StoreBean::class.java) ||
            Serializable::class.java.isAssignableFrom(StoreBean::class.java)) {
          __store = bundle.get("store") as StoreBean?
        } else {
          throw UnsupportedOperationException(StoreBean::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__store == null) {
          throw IllegalArgumentException("Argument \"store\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"store\" is missing and does not have an android:defaultValue")
      }
      return StoreDetailFragmentArgs(__store)
    }
  }
}
