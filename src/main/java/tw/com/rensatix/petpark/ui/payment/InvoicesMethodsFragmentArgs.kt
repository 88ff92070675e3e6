/*
 * Holds the navigation arguments of the invoice method screen and rebuilds them from a Bundle.
 * fromOnline is required: fromBundle checks for its key through CommonHelpers.hasBundleKey, throws
 * IllegalArgumentException when the key is absent, and otherwise reads it as a boolean.
 * selectedInvoice is optional and becomes null when its key is absent.
 */
package tw.com.rensatix.petpark.ui.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import app.bridge2.CommonHelpers
import tw.com.rensatix.petpark.data.InvoiceBean

data class InvoicesMethodsFragmentArgs(
    val fromOnline: Boolean,
    val selectedInvoice: InvoiceBean?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvoicesMethodsFragmentArgs {
            if (!CommonHelpers.hasBundleKey(
                    bundle,
                    "bundle",
                    InvoicesMethodsFragmentArgs::class.java,
                    "fromOnline"
                )
            ) {
                throw IllegalArgumentException("Required argument \"fromOnline\" is missing and does not have an android:defaultValue")
            } else {
                val fromOnline = bundle.getBoolean("fromOnline")
                var selectedInvoice: InvoiceBean?
                if (bundle.containsKey("selectedInvoice")) {
                    // InvoiceBean's class is checked before the untyped bundle lookup is cast; the
                    // else branch throws only if InvoiceBean is neither Parcelable nor
                    // Serializable.
                    if (Parcelable::class.java.isAssignableFrom(InvoiceBean::class.java) || Serializable::class.java.isAssignableFrom(
                            InvoiceBean::class.java
                        )
                    ) {
                        // A key that is present with a null value also gives null, and a value of
                        // another type throws ClassCastException.
                        selectedInvoice = bundle["selectedInvoice"] as InvoiceBean?
                    } else {
                        throw UnsupportedOperationException(InvoiceBean::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    selectedInvoice = null
                }
                return InvoicesMethodsFragmentArgs(fromOnline, selectedInvoice)
            }
        }
    }
}
