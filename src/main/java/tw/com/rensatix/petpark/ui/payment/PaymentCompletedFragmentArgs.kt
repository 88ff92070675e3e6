/*
 * Holds the four string arguments of the payment-completed screen and rebuilds them from a
 * navigation Bundle. fromBundle checks orderNumber, storeCode, entityId and shippingMethod in that
 * order and throws IllegalArgumentException at the first key that is missing or null, so an
 * incomplete bundle never yields an instance.
 */
package tw.com.rensatix.petpark.ui.payment

import android.os.Bundle
import androidx.navigation.NavArgs

data class PaymentCompletedFragmentArgs(
    val orderNumber: String,
    val storeCode: String,
    val entityId: String,
    val shippingMethod: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentCompletedFragmentArgs {
            // The class loader is set before any key is read, so the bundle unparcels its contents
            // with this app's classes.
            bundle.setClassLoader(PaymentCompletedFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("orderNumber")) {
                throw IllegalArgumentException("Required argument \"orderNumber\" is missing and does not have an android:defaultValue")
            }
            // A key that exists but holds null passes containsKey and then fails here, with a
            // different message from a missing key.
            val orderNumber = bundle.getString("orderNumber")
                ?: throw IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("storeCode")) {
                throw IllegalArgumentException("Required argument \"storeCode\" is missing and does not have an android:defaultValue")
            }
            val storeCode = bundle.getString("storeCode")
                ?: throw IllegalArgumentException("Argument \"storeCode\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("entityId")) {
                throw IllegalArgumentException("Required argument \"entityId\" is missing and does not have an android:defaultValue")
            }
            // entityId is read as a String, so a bundle that stored it with putInt returns null
            // here and throws.
            val entityId = bundle.getString("entityId")
                ?: throw IllegalArgumentException("Argument \"entityId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("shippingMethod")) {
                throw IllegalArgumentException("Required argument \"shippingMethod\" is missing and does not have an android:defaultValue")
            }
            val shippingMethod = bundle.getString("shippingMethod")
                ?: throw IllegalArgumentException("Argument \"shippingMethod\" is marked as non-null but was passed a null value.")
            return PaymentCompletedFragmentArgs(
                orderNumber = orderNumber,
                storeCode = storeCode,
                entityId = entityId,
                shippingMethod = shippingMethod
            )
        }
    }
}
