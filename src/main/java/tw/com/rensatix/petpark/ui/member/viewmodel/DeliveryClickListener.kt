/*
 * Handles taps in delivery and contact dialogs with one listener class whose untyped fields are
 * cast differently for each caseId. Every branch gates its action on ClickGuard. Depending on the
 * case, it then dials a phone number with ACTION_VIEW, closes two dialogs and navigates
 * MainActivity to store settings, switches the delivery method dialog to home delivery, or opens a
 * further dialog. Callers must pass objects of exactly the types the chosen case casts to, or
 * onClick throws ClassCastException.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import db.ClickGuard
import app.util3.CommonUtils
import kotlin.jvm.internal.Ref
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.DialogDeliveryMethodBinding
import tw.com.rensatix.petpark.ui.login.viewmodel.DialogBinder
import tw.com.rensatix.petpark.ui.main.MainActivity
import app.layoutnames.StoreSettingAction
import androidx.core.content.ContextCompat

// caseId 決定點擊時的行為，primary / secondary / tertiary 依 caseId 代表不同物件
class DeliveryClickListener(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val caseId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when(caseId) {
            0 -> {
                // Case 0 casts before the ClickGuard check, so wrong argument types throw even
                // when the tap is blocked.
                val t = tertiary as View
                val o = secondary as MemberCenterViewModel
                if (ClickGuard.isAllowed(view)) {
                    (primary as CustomDialog).dismiss()
                    try {
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            // supportPhone.value is read at tap time, so whatever the LiveData
                            // holds at that moment is dialed.
                            data = Uri.parse("tel:${o.supportPhone.value}")
                        }
                        // 使用傳入 View 的 Context 啟動意圖
                        t.context.startActivity(intent)
                    } catch (e: Exception) {
                        // Failures such as no app handling the tel: URI are printed, not rethrown,
                        // and the dialog stays dismissed.
                        e.printStackTrace()
                    }
                }
            }
            // Case 1 expects dialogs in primary and secondary and a MainActivity in tertiary, and
            // both dialogs close before the navigation runs.
            1 -> {
                if (ClickGuard.isAllowed(view)) {
                    (primary as CustomDialog).dismiss()
                    (secondary as CustomDialog).dismiss()
                    (tertiary as MainActivity)
                        .navController
                        .navigate(
                            StoreSettingAction(null, false, null, false, null, false, false, null, true)
                        )
                }
            }
            2 -> {
                if (ClickGuard.isAllowed(view)) {
                    // primary and secondary are Ref.BooleanRef, mutable flags shared with the code
                    // that built this listener, so values written here are seen there too.
                    val p = primary as Ref.BooleanRef
                    // primary works as a once flag: the first tap with false sets it and restyles
                    // the dialog, and later taps change nothing until something else resets it to
                    // false.
                    if (!p.element) {
                        p.element = true
                        val s = secondary as Ref.BooleanRef
                        s.element = true
                        val c = tertiary as DialogDeliveryMethodBinding
                        // Home delivery is highlighted with green bold text, a green stroke and
                        // its check icon, while self pickup is greyed, unbolded and unchecked.
                        c.deliveryAddressLy.visibility = View.VISIBLE
                        c.locationCheckIv.setImageResource(R.drawable.ic_check_out_location)
                        c.selfPickUpIv.setImageResource(R.drawable.ic_check_out_store_uncheck)
                        CommonUtils.setTextColorResource(c.homeDeliveryTv, R.color.green_6CAD1F)
                        CommonUtils.setBoldText(c.homeDeliveryTv)
                        CommonUtils.setTextColorResource(c.pickupSelfTv, R.color.grey_666666)
                        CommonUtils.clearBoldText(c.pickupSelfTv)
                        c.pickupSelfBg.setBackgroundResource(R.drawable.corn_5_solid_grey_efefef)
                        c.homeDeliveryBg.setBackgroundResource(R.drawable.corn_5_solid_white_stroke_green)
                        CommonUtils.showView(c.homeDeliveryCheckIv)
                        CommonUtils.hideView(c.selfPickUpCheckIv)
                        CommonUtils.showView(c.homeDeliveryLl)
                        // s.element was set to true a few lines above, so this takes the first
                        // branch: instant order checked and selfPickUpLl made invisible.
                        if (s.element) {
                            CommonUtils.makeInvisible(c.selfPickUpLl)
                            c.instantOrderIv.setImageResource(R.drawable.ic_radio_checked)
                            c.appointmentOrderIv.setImageResource(R.drawable.ic_radio_uncheck)
                        } else {
                            c.appointmentOrderIv.setImageResource(R.drawable.ic_radio_checked)
                            c.instantOrderIv.setImageResource(R.drawable.ic_radio_uncheck)
                            CommonUtils.showView(c.selfPickUpLl)
                        }
                    }
                }
            }
            // Case 3 opens a new DialogBinder dialog on top of the existing one without dismissing
            // it, taking the black60 mask color from the binding view's context.
            3 -> {
                if (ClickGuard.isAllowed(view)) {
                    CustomDialog.show(DialogBinder(primary as CustomDialog, tertiary as Context)).setCancelable(true).setMaskColor(ContextCompat.getColor((secondary as DialogDeliveryMethodBinding).editDeliveryAddressIv.context,
                        R.color.black60))
                }
            }
            else -> {
                // Any other caseId expects a dialog in primary, the phone number string in
                // secondary and a View in tertiary.
                if (ClickGuard.isAllowed(view)) {
                    (primary as CustomDialog).dismiss()
                    try {
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse("tel:${secondary as String?}")
                        }
                        // 使用傳入 View 的 Context 啟動意圖
                        (tertiary as View).context.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Puts dialog, binding and context into primary, secondary and tertiary with caseId 3, the
     * order that the casts in case 3 expect.
     */
    constructor(
        binding: DialogDeliveryMethodBinding,
        dialog: CustomDialog,
        context: Context
    ) : this(dialog, binding, context, 3)
}
