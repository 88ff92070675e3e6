/*
 * Receives the saved card list for the repay screen. For the card whose public_hash equals the
 * view model's publicHash, it selects that card and shows the saved-card layout with the card's
 * bank info and masked number.
 */
package tw.com.rensatix.petpark.ui.payment

import android.view.View
import tw.com.rensatix.petpark.data.TapCreditCardBean

class RepayCardListLambda(private val fragment: RepayFragment) : (List<TapCreditCardBean>) -> Unit {
    override fun invoke(cardBeansList: List<TapCreditCardBean>) {
        cardBeansList.forEach { card ->
            if (card.public_hash == fragment.viewModel.publicHash.value) {
                fragment.viewModel.selectedCard.value = card
                fragment.binding.mainLayout.visibility = View.VISIBLE
                fragment.binding.userSaveCardTv.visibility = View.VISIBLE
                fragment.binding.oldCardPayLayout.visibility = View.VISIBLE
                fragment.binding.bankInfo.text = fragment.viewModel.selectedCard.value?.bankWithCreditCardType.toString()
                val maskedCc = fragment.viewModel.selectedCard.value?.masked_cc
                // If masked_cc is null, the shown text ends with the word null.
                fragment.binding.cardNumber.text = "**** **** **** $maskedCc"
            }
        }
    }
}
