/*
 * Handles clicks on the payment-failed screen, using the actionType fixed at construction to
 * choose the behaviour. In every branch, ClickGuard.allowClick must approve the click before
 * anything happens.
 */
package tw.com.rensatix.petpark.ui.payment

import android.view.View
import app.layoutnames.RepayAction
import db.ClickGuard
import navcontrol.NavigationHelper

class PaymentFailedClickListener(
    private val fragment: PaymentFailedFragment,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Types 0 and 1 both open the order detail; any other value opens the repay screen with
        // the failed order's payment data.
        when (actionType) {
            0 -> {
                if (ClickGuard.allowClick(v)) {
                    fragment.navigateToOrderDetail()
                }
            }
            1 -> {
                if (ClickGuard.allowClick(v)) {
                    fragment.navigateToOrderDetail()
                }
            }
            else -> {
                if (ClickGuard.allowClick(v)) {
                    NavigationHelper.findNavController(fragment).navigate(
                        RepayAction(
                            fragment.paymentCode,
                            fragment.publicHash,
                            fragment.orderNumber,
                            fragment.storeCode,
                            fragment.entityId.toString(),
                            fragment.shippingMethod
                        )
                    )
                }
            }
        }
    }
}
