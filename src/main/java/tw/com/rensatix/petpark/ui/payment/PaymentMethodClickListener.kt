/*
 * Handles clicks on the payment-method screen, with actionType choosing what the clicked view
 * does. Type 0 picks cash on receipt: it swaps the check icons and highlights, hides the card list
 * and stores a checkmo card bean as the selection. Type 1 shows the card list and the card
 * highlight but leaves selectedCard as it was. Any other type confirms: it posts the current
 * selection on the EventBus and leaves the screen. Each branch does nothing unless
 * ClickGuard.canClick allows the view.
 */
package tw.com.rensatix.petpark.ui.payment

import android.view.View
import org.greenrobot.eventbus.EventBus
import app.util3.CommonUtils
import db.ClickGuard
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.TapCreditCardBean

class PaymentMethodClickListener(
    private val fragment: PaymentMethodsFragment,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val f = fragment

        when (actionType) {
            0 -> {
                if (ClickGuard.canClick(v)) {
                    val bindingBean = f.binding
                    CommonUtils.makeInvisible(bindingBean.cbIv)
                    CommonUtils.showView(bindingBean.payCashIv)
                    CommonUtils.setBackgroundResource(
                        R.drawable.corn_top_bottom_5_solid_grey_b0b0b0,
                        bindingBean.leftView
                    )
                    CommonUtils.setBackgroundResource(
                        R.drawable.corn_top_bottom_5_solid_grey_b0b0b0,
                        bindingBean.leftView
                    )
                    CommonUtils.setBackgroundResource(
                        R.drawable.corn_top_bottom_5_solid_green,
                        bindingBean.receivePayOffView
                    )
                    CommonUtils.hideView(bindingBean.bottomView)
                    CommonUtils.hideView(bindingBean.creditCardRecycler)

                    // The confirm branch later posts this bean, so after choosing cash the confirm
                    // button returns a checkmo selection.
                    f.selectedCard = TapCreditCardBean(paymentMethod = "checkmo")
                }
            }

            1 -> {
                if (ClickGuard.canClick(v)) {
                    val bindingBean = f.binding
                    CommonUtils.showView(bindingBean.cbIv)
                    CommonUtils.setBackgroundResource(
                        R.drawable.corn_top_bottom_5_solid_grey_b0b0b0,
                        bindingBean.receivePayOffView
                    )
                    CommonUtils.setBackgroundResource(
                        R.drawable.corn_top_left_5_solid_green,
                        bindingBean.leftView
                    )
                    CommonUtils.showView(bindingBean.creditCardRecycler)
                    CommonUtils.makeInvisible(bindingBean.payCashIv)
                    CommonUtils.showView(bindingBean.bottomView)
                }
            }

            else -> {
                if (ClickGuard.canClick(v)) {
                    val selected = f.selectedCard
                    // When no selection has been made yet, confirming neither posts nor navigates,
                    // so the user stays on this screen.
                    if (selected != null) {
                        EventBus.getDefault().post(selected)
                        // The selection is posted on the EventBus before this screen is popped from
                        // the back stack.
                        NavigationHelper.findNavController(f).popBackStack()
                    }
                }
            }
        }
    }
}
