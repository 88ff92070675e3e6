/*
 * Typed arguments for the payment failed screen, rebuilt from a navigation bundle by fromBundle.
 * Every key must be present. Only orderNumber may hold null; the other strings are rejected when
 * null. Checks run in declaration order, and the first failure throws IllegalArgumentException
 * naming that argument, so each call reports at most one problem.
 */
package tw.com.rensatix.petpark.ui.payment

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PaymentFailedArgs(
    val orderNumber: String?,
    val storeCode: String,
    val publicHash: String,
    val entityId: Int,
    val paymentCode: String,
    val shippingMethod: String
) : NavArgs {
    companion object {
        /**
         * JvmStatic exposes fromBundle as a static method to Java callers.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentFailedArgs {
            // Setting the class loader first lets the bundle resolve classes through this class's
            // loader when it reads its contents.
            bundle.setClassLoader(PaymentFailedArgs::class.java.classLoader)
            var orderNumber: String? = null
            // The key must exist even though its value may be null. An absent key throws instead
            // of defaulting.
            if (bundle.containsKey("orderNumber")) {
                orderNumber = bundle.getString("orderNumber")
            } else {
                throw IllegalArgumentException("Required argument \"orderNumber\" is missing and does not have an android:defaultValue")
            }
            // Each remaining string gets two checks: a missing key and a present null value throw
            // different messages.
            if (bundle.containsKey("storeCode")) {
                val storeCode: String? = bundle.getString("storeCode")
                if (storeCode != null) {
                    if (bundle.containsKey("publicHash")) {
                        val publicHash: String? =
                            bundle.getString("publicHash")
                        if (publicHash != null) {
                            if (bundle.containsKey("entityId")) {
                                // Bundle.getInt returns 0 for a value that is not an Int, so only
                                // the key's presence is checked here.
                                val entityId: Int = bundle.getInt("entityId")
                                if (bundle.containsKey("paymentCode")) {
                                    val paymentCode: String? =
                                        bundle.getString("paymentCode")
                                    if (paymentCode != null) {
                                        if (bundle.containsKey("shippingMethod")) {
                                            val shippingMethod: String? =
                                                bundle.getString("shippingMethod")
                                            if (shippingMethod != null) {
                                                // Reached only when all six arguments pass. For
                                                // example, a bundle with orderNumber null and the
                                                // others set gives args whose orderNumber is null.
                                                return PaymentFailedArgs(
                                                    orderNumber,
                                                    storeCode,
                                                    publicHash,
                                                    entityId,
                                                    paymentCode,
                                                    shippingMethod
                                                )
                                            }
                                            // The throws below unwind the nesting from the
                                            // innermost check outward, each sitting after the
                                            // block it guards.
                                            throw IllegalArgumentException("Argument \"shippingMethod\" is marked as non-null but was passed a null value.")
                                        }
                                        throw IllegalArgumentException("Required argument \"shippingMethod\" is missing and does not have an android:defaultValue")
                                    }
                                    throw IllegalArgumentException("Argument \"paymentCode\" is marked as non-null but was passed a null value.")
                                }
                                throw IllegalArgumentException("Required argument \"paymentCode\" is missing and does not have an android:defaultValue")
                            }
                            throw IllegalArgumentException("Required argument \"entityId\" is missing and does not have an android:defaultValue")
                        }
                        throw IllegalArgumentException("Argument \"publicHash\" is marked as non-null but was passed a null value.")
                    }
                    throw IllegalArgumentException("Required argument \"publicHash\" is missing and does not have an android:defaultValue")
                }
                throw IllegalArgumentException("Argument \"storeCode\" is marked as non-null but was passed a null value.")
            }
            throw IllegalArgumentException("Required argument \"storeCode\" is missing and does not have an android:defaultValue")
        }
    }
}
