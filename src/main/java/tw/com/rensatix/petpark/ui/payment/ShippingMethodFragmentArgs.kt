/*
 * Rebuilds the shipping-method screen's arguments from a Bundle. The fromOnline flag is required.
 * The two ShippingMethodItem entries are optional and become null when their key is absent. A key
 * that is present but holds null also yields null, while a value of another type fails the cast
 * with ClassCastException.
 */
package tw.com.rensatix.petpark.ui.payment

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavArgs
import app.bridge2.CommonHelpers
import tw.com.rensatix.petpark.data.ShippingMethodItem

data class ShippingMethodFragmentArgs(
    @JvmField val fromOnline: Boolean,
    @JvmField val selectedShippingMethod: ShippingMethodItem?,
    @JvmField val storeShippingMethod: ShippingMethodItem?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShippingMethodFragmentArgs {
            // Missing fromOnline throws here rather than letting getBoolean silently fall back to
            // false.
            if (!CommonHelpers.hasBundleKey(bundle, "bundle", ShippingMethodFragmentArgs::class.java, "fromOnline")) {
                throw IllegalArgumentException("Required argument \"fromOnline\" is missing and does not have an android:defaultValue")
            }
            @Suppress("UNCHECKED_CAST")
            return ShippingMethodFragmentArgs(
                fromOnline = bundle.getBoolean("fromOnline"),
                selectedShippingMethod = if (bundle.containsKey("selectedShippingMethod")) {
                    // The check tests the declared ShippingMethodItem class, not the stored value,
                    // so it gives the same result on every call. It throws only if that class
                    // implements neither Parcelable nor Serializable.
                    if (!Parcelable::class.java.isAssignableFrom(ShippingMethodItem::class.java) &&
                        !Serializable::class.java.isAssignableFrom(ShippingMethodItem::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            ShippingMethodItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    (bundle.get("selectedShippingMethod") as ShippingMethodItem?)
                } else {
                    null
                },
                storeShippingMethod = if (bundle.containsKey("storeShippingMethod")) {
                    if (!Parcelable::class.java.isAssignableFrom(ShippingMethodItem::class.java) &&
                        !Serializable::class.java.isAssignableFrom(ShippingMethodItem::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            ShippingMethodItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    (bundle.get("storeShippingMethod") as ShippingMethodItem?)
                } else {
                    null
                }
            )
        }
    }
}
