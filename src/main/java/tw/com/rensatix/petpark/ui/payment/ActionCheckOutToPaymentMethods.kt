/*
 * Describes the navigation action from checkout to the payment methods screen, building a fresh
 * Bundle with the two flags and the optional selected card each time arguments is read.
 */
package tw.com.rensatix.petpark.ui.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.TapCreditCardBean

data class ActionCheckOutToPaymentMethods(
    val online: Boolean,
    val canUseCash: Boolean,
    val selectedCard: TapCreditCardBean?
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_checkOutFragment_to_paymentMethodsFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // The card goes in as a Parcelable if its class implements that, otherwise as a
            // Serializable; if it implements neither, no selectedCard key is written.
            when {
                Parcelable::class.java.isAssignableFrom(TapCreditCardBean::class.java) -> {
                    // The nullable cast lets a null card be stored as a null value instead of
                    // throwing.
                    putParcelable("selectedCard", selectedCard as Parcelable?)
                }
                Serializable::class.java.isAssignableFrom(TapCreditCardBean::class.java) -> {
                    putSerializable("selectedCard", selectedCard as Serializable?)
                }
            }
            putBoolean("online", online)
            putBoolean("canUseCash", canUseCash)
        }

    override fun toString(): String =
        "ActionCheckOutFragmentToPaymentMethodsFragment(online=$online, canUseCash=$canUseCash, selectedCard=$selectedCard)"
}
