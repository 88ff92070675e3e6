/*
 * Builds the repay screen's navigation arguments from a Bundle. It checks each key in turn and
 * throws IllegalArgumentException at the first key that is missing or wrongly null. All six keys
 * must be present, and only orderNumber may hold a null value. The checks run in constructor
 * order, so if both paymentCode and storeCode are absent, the error names paymentCode.
 */
package tw.com.rensatix.petpark.ui.payment

import android.os.Bundle
import androidx.navigation.NavArgs
import app.bridge2.CommonHelpers

data class RepayFragmentArgs(
  val paymentCode: String,
  val publicHash: String,
  val orderNumber: String?,
  val storeCode: String,
  val entityId: String,
  val shippingMethod: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RepayFragmentArgs {
      // The presence of paymentCode is tested through CommonHelpers.hasBundleKey with this class
      // and the key name, while every other key uses Bundle.containsKey.
      val __paymentCode : String?
      if (CommonHelpers.hasBundleKey(bundle, "bundle", RepayFragmentArgs::class.java,
          "paymentCode")) {
        // getString returns null both for a stored null and for a value of another type, so either
        // case fails the check below.
        __paymentCode = bundle.getString("paymentCode")
        if (__paymentCode == null) {
          throw IllegalArgumentException(
              "Argument \"paymentCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException(
            "Required argument \"paymentCode\" is missing and does not have an android:defaultValue")
      }
      val __publicHash : String?
      if (bundle.containsKey("publicHash")) {
        __publicHash = bundle.getString("publicHash")
        if (__publicHash == null) {
          throw IllegalArgumentException(
              "Argument \"publicHash\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException(
            "Required argument \"publicHash\" is missing and does not have an android:defaultValue")
      }
      // orderNumber has no null check: the key must exist, but a stored null passes into the
      // nullable field, e.g. putString("orderNumber", null) yields orderNumber == null.
      val __orderNumber : String?
      if (bundle.containsKey("orderNumber")) {
        __orderNumber = bundle.getString("orderNumber")
      } else {
        throw IllegalArgumentException(
            "Required argument \"orderNumber\" is missing and does not have an android:defaultValue")
      }
      val __storeCode : String?
      if (bundle.containsKey("storeCode")) {
        __storeCode = bundle.getString("storeCode")
        if (__storeCode == null) {
          throw IllegalArgumentException(
              "Argument \"storeCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException(
            "Required argument \"storeCode\" is missing and does not have an android:defaultValue")
      }
      val __entityId : String?
      if (bundle.containsKey("entityId")) {
        __entityId = bundle.getString("entityId")
        if (__entityId == null) {
          throw IllegalArgumentException(
              "Argument \"entityId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException(
            "Required argument \"entityId\" is missing and does not have an android:defaultValue")
      }
      val __shippingMethod : String?
      if (bundle.containsKey("shippingMethod")) {
        __shippingMethod = bundle.getString("shippingMethod")
        if (__shippingMethod == null) {
          throw IllegalArgumentException(
              "Argument \"shippingMethod\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException(
            "Required argument \"shippingMethod\" is missing and does not have an android:defaultValue")
      }
      // The null checks above let the String? locals smart-cast to String for the non-null
      // constructor parameters.
      return RepayFragmentArgs(__paymentCode, __publicHash, __orderNumber, __storeCode, __entityId,
          __shippingMethod)
    }
  }
}
