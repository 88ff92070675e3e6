/*
 * Holds the arguments for the payment-methods screen and rebuilds them from a navigation Bundle.
 * fromBundle reads an optional selected card and two required booleans. The hand-written equals
 * and hashCode both cover all three fields.
 */
package tw.com.rensatix.petpark.ui.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import tw.com.rensatix.petpark.data.TapCreditCardBean

data class PaymentMethodsArgs(val online: Boolean, val canUseCash: Boolean, val selectedCard: TapCreditCardBean?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentMethodsArgs {
            // Sets the class loader so that a parcelled TapCreditCardBean can be unmarshalled from
            // this bundle.
            bundle.setClassLoader(PaymentMethodsArgs::class.java.classLoader)
            val selectedCard: TapCreditCardBean? = if (bundle.containsKey("selectedCard")) {
                // If the key is present but holds null, selectedCard stays null; the type check
                // throws only when TapCreditCardBean is neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(TapCreditCardBean::class.java) || Serializable::class.java.isAssignableFrom(TapCreditCardBean::class.java)) {
                    bundle.get("selectedCard") as TapCreditCardBean?
                } else {
                    throw UnsupportedOperationException(TapCreditCardBean::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            // A missing "online" or "canUseCash" key throws IllegalArgumentException rather than
            // letting getBoolean fall back to false.
            if (!bundle.containsKey("online")) throw IllegalArgumentException("Required argument \"online\" is missing and does not have an android:defaultValue")
            val online = bundle.getBoolean("online")
            if (!bundle.containsKey("canUseCash")) throw IllegalArgumentException("Required argument \"canUseCash\" is missing and does not have an android:defaultValue")
            val canUseCash = bundle.getBoolean("canUseCash")
            return PaymentMethodsArgs(online, canUseCash, selectedCard)
        }
    }

    /**
     * Combines the fields in declaration order with multiplier 31 and uses 0 for a null card, so
     * objects that are equal always hash alike.
     */
    override fun hashCode(): Int = (online.hashCode() * 31 + canUseCash.hashCode()) * 31 + (selectedCard?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMethodsArgs) return false
        if (online != other.online) return false
        if (canUseCash != other.canUseCash) return false
        return selectedCard == other.selectedCard
    }

    override fun toString(): String = "PaymentMethodsFragmentArgs(online=$online, canUseCash=$canUseCash, selectedCard=$selectedCard)"
}
