/*
 * Holds the checkout screen's navigation arguments and rebuilds them from a Bundle. fromBundle
 * reads each key in turn. fromOnline and cartDetail are required and throw
 * IllegalArgumentException when absent, and cartDetail also throws when null. couponData falls
 * back to null and usePoints falls back to 0. equals, hashCode and toString cover all four fields.
 */
package tw.com.rensatix.petpark.ui.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import tw.com.rensatix.petpark.data.CartInfoDetail
import tw.com.rensatix.petpark.data.CouponData

/**
 * Holds the arguments for the "checkOutFragment" destination.
 */
class CheckOutFragmentArgs(
  val fromOnline: Boolean,
  val cartDetail: CartInfoDetail,
  val couponData: CouponData?,
  val usePoints: Int = 0
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CheckOutFragmentArgs) return false
    if (this.fromOnline != other.fromOnline) return false
    if (this.cartDetail != other.cartDetail) return false
    if (this.couponData != other.couponData) return false
    if (this.usePoints != other.usePoints) return false
    return true
  }

  override fun hashCode(): Int {
    var result = fromOnline.hashCode()
    result = 31 * result + cartDetail.hashCode()
    // A null coupon adds 0 to the hash, which matches equals treating two null coupons as equal.
    result = 31 * result + (couponData?.hashCode() ?: 0)
    result = 31 * result + usePoints.hashCode()
    return result
  }

  override fun toString(): String {
    return "CheckOutFragmentArgs(" +
        "fromOnline=$fromOnline" +
        ", cartDetail=$cartDetail" +
        ", couponData=$couponData" +
        ", usePoints=$usePoints" +
        ")"
  }

  companion object {
    /**
     * Reconstructs [CheckOutFragmentArgs] from a `Bundle`.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): CheckOutFragmentArgs {
      // Sets the class loader before any read so that Parcelable or Serializable values of app
      // classes, such as CartInfoDetail, can be unmarshalled.
      bundle.setClassLoader(CheckOutFragmentArgs::class.java.classLoader)
      val __fromOnline : Boolean
      if (bundle.containsKey("fromOnline")) {
        __fromOnline = bundle.getBoolean("fromOnline")
      } else {
        throw IllegalArgumentException("Required argument \"fromOnline\" is missing and does not have an android:defaultValue")
      }
      val __cartDetail : CartInfoDetail?
      if (bundle.containsKey("cartDetail")) {
        // This check depends only on the class, not on the stored value. If CartInfoDetail
        // implemented neither interface, every bundle containing this key would throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(CartInfoDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(CartInfoDetail::class.java)) {
          __cartDetail = bundle.get("cartDetail") as CartInfoDetail?
        } else {
          throw UnsupportedOperationException(CartInfoDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, which keeps cartDetail non-null in the
        // built object.
        if (__cartDetail == null) {
          throw IllegalArgumentException("Argument \"cartDetail\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cartDetail\" is missing and does not have an android:defaultValue")
      }
      val __couponData : CouponData?
      if (bundle.containsKey("couponData")) {
        if (Parcelable::class.java.isAssignableFrom(CouponData::class.java) ||
            Serializable::class.java.isAssignableFrom(CouponData::class.java)) {
          // Unlike cartDetail, a stored null coupon is accepted and kept as null.
          __couponData = bundle.get("couponData") as CouponData?
        } else {
          throw UnsupportedOperationException(CouponData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __couponData = null
      }
      val __usePoints : Int
      // The explicit branch matches the constructor default of 0. For example, a bundle with only
      // fromOnline=true and a cartDetail gives couponData=null and usePoints=0.
      if (bundle.containsKey("usePoints")) {
        __usePoints = bundle.getInt("usePoints")
      } else {
        __usePoints = 0
      }
      return CheckOutFragmentArgs(__fromOnline, __cartDetail, __couponData, __usePoints)
    }
  }
}
