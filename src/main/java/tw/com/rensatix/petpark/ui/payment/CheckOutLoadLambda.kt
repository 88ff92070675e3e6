/*
 * Reacts to the loaded credit-card list on the checkout screen. It shows a "no card" label when
 * the list is empty, then starts the next load based on whether checkout came from the online
 * shop. Online checkouts load shipping methods. Other checkouts load info for the nearby store.
 */
package tw.com.rensatix.petpark.ui.payment

import android.text.TextUtils
import app.util3.CommonUtils
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.StoreBean
import tw.com.rensatix.petpark.utils.AppState

class CheckOutLoadLambda(private val fragment: CheckOutFragment) : Function1<List<*>, Unit> {
    override fun invoke(list: List<*>) {
        val creditCards = list
        // Only emptiness is checked, so a list holding only null entries still counts as having
        // cards.
        if (creditCards.isEmpty()) {
            CommonUtils.showView(fragment.binding.noCreditCardDataTv)
            CommonUtils.setTextColorResource(fragment.binding.noCreditCardDataTv, R.color.grey_b0b0b0)
        } else {
            CommonUtils.hideView(fragment.binding.noCreditCardDataTv)
        }
        // Both branches set the email notice text, but only the branches that start a load open
        // the wait dialog.
        if (fragment.args.fromOnline) {
            fragment.showWaitDialog()
            fragment.viewModel.loadShipMethodsFastBuy(fragment.args.fromOnline, CheckOutListLoadedLambda(fragment), CheckOutFailureLambda(fragment))
            fragment.binding.emailIlvNotice.setText(fragment.getText(R.string.checkout_email_notice_online))
        } else {
            val storeNum = AppState.nearStore?.store_num
            if (!storeNum.isNullOrEmpty()) {
                val storeNumber = AppState.nearStore?.store_num
                // A store number such as "123" starts a load; "A12" or an empty number skips it
                // silently, with no wait dialog.
                if (storeNumber != null && TextUtils.isDigitsOnly(storeNumber)) {
                    fragment.showWaitDialog()
                    // Only the first element of the result reaches the store-selected handler; a
                    // null or empty result passes null.
                    fragment.viewModel.loadStoreInfo(AppState.nearStore?.store_num ?: "", { CheckOutStoreSelectedLambda(fragment).invoke((it as List<*>?)?.firstOrNull() as StoreBean?) }, CheckOutMessageLambda3(fragment))
                }
            }
            fragment.binding.emailIlvNotice.setText(fragment.getText(R.string.checkout_email_notice_fast))
        }
    }
}
