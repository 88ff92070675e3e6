package tw.com.rensatix.petpark.ui.member

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import tw.com.rensatix.petpark.R

/**
 * Fills the credit card list and shows an empty view when there are no cards.
 */
class CreditCardListLambda(
    private val fragment: tw.com.rensatix.petpark.ui.member.CreditCardListFragment,
) : (List<*>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(list: List<*>) {
        // The cast is unchecked, so elements are taken as TapCreditCardBean, and a mismatch
        // shows up only when the adapter reads one.
        fragment.cardAdapterLazy.value.setList(list as List<tw.com.rensatix.petpark.data.TapCreditCardBean>)
        // The empty view is built only for an empty list, and a non-empty list leaves it
        // untouched.
        if (list.isEmpty()) {
            // With a null parent, no container layout params are applied to the root.
            val root = View.inflate(
                fragment.requireContext(),
                R.layout.layout_empty_data,
                null,
            )
            val statusIv = root.findViewById<AppCompatImageView>(
                R.id.status_iv,
            )
            val messageTv = root.findViewById<AppCompatTextView>(
                R.id.message_tv,
            )
            statusIv.setImageResource(
                R.drawable.ic_no_credit_cart_yet,
            )
            messageTv.setText(
                R.string.profile_no_credit_card_set_up_yet,
            )
            fragment.cardAdapterLazy.value.setEmptyView(root)
        }
    }
}
