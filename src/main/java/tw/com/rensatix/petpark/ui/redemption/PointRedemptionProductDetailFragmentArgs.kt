/*
 * Turns a navigation Bundle into typed arguments holding the required "redeem" product, and throws
 * rather than returning a partial result.
 */
package tw.com.rensatix.petpark.ui.redemption

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import tw.com.rensatix.petpark.data.RedeemProductBean
import java.io.Serializable

data class PointRedemptionProductDetailFragmentArgs(
  val redeem: RedeemProductBean,
) : NavArgs {
  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): PointRedemptionProductDetailFragmentArgs {
      // Sets the class loader so the Parcelable or Serializable stored under "redeem" can be
      // rebuilt with the app's classes.
      bundle.setClassLoader(PointRedemptionProductDetailFragmentArgs::class.java.classLoader)
      val __redeem : RedeemProductBean?
      if (bundle.containsKey("redeem")) {
        // This test depends only on RedeemProductBean's type, so the outcome is the same for every
        // bundle.
        if (Parcelable::class.java.isAssignableFrom(RedeemProductBean::class.java) ||
            Serializable::class.java.isAssignableFrom(RedeemProductBean::class.java)) {
          __redeem = bundle.get("redeem") as RedeemProductBean?
        } else {
          throw UnsupportedOperationException(RedeemProductBean::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key can be present with a null value, and that is rejected because redeem is
        // non-null.
        if (__redeem == null) {
          throw IllegalArgumentException("Argument \"redeem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"redeem\" is missing and does not have an android:defaultValue")
      }
      return PointRedemptionProductDetailFragmentArgs(__redeem)
    }
  }
}
