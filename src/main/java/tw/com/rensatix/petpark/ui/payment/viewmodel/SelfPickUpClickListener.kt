/*
 * Switches the delivery-method dialog to self pick-up on click. It restyles both option cards,
 * shows the pick-up section and hides the home-delivery section, then refills the pick-up date and
 * time fields. The flags and date/time values live in Ref holders shared with the code that built
 * this listener, so a click reads their current element values, not values captured at
 * construction.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import android.content.Context
import android.view.View
import db.ClickGuard
import kotlin.jvm.internal.Ref
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.DialogDeliveryMethodBinding
import util.clearBoldText
import util.hideView
import util.setBoldText
import util.setTextColorResource
import util.showView

class SelfPickUpClickListener(
    val homeDeliveryChecked: Ref.BooleanRef,
    val selfPickUpChecked: Ref.BooleanRef,
    val binding: DialogDeliveryMethodBinding,
    val takeMonth: Ref.ObjectRef<String?>,
    val context: Context,
    val takeDay: Ref.ObjectRef<String?>,
    val pickupHour: Ref.ObjectRef<String?>,
    val pickupMinute: Ref.ObjectRef<String?>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The work runs only when ClickGuard.isRapidClick returns true. The !! means a null view
        // throws here.
        if (ClickGuard.isRapidClick(v!!)) {
            homeDeliveryChecked.element = false
            selfPickUpChecked.element = false

            with(binding) {
                deliveryAddressLy.visibility = View.GONE
                locationCheckIv.setImageResource(R.drawable.ic_check_out_location_uncheck)
                selfPickUpIv.setImageResource(R.drawable.ic_check_out_store_check)
                homeDeliveryTv.setTextColorResource(R.color.grey_666666)
                homeDeliveryTv.clearBoldText()
                pickupSelfTv.setTextColorResource(R.color.green_6CAD1F)
                pickupSelfTv.setBoldText()
                homeDeliveryBg.setBackgroundResource(R.drawable.corn_5_solid_grey_efefef)
                pickupSelfBg.setBackgroundResource(R.drawable.corn_5_solid_white_stroke_green)

                selfPickUpCheckIv.showView()
                homeDeliveryCheckIv.hideView()
                selfPickUpLl.showView()
                homeDeliveryLl.hideView()

                // The date text is month, the month label, day, then the day label. For example,
                // month "3" and day "15" give 3, the month label, 15, then the day label. A null
                // or empty month blanks the field.
                if (!takeMonth.element.isNullOrEmpty()) {
                    takeDateIlv.setText(
                        "${takeMonth.element}${context.getString(R.string.month)}${takeDay.element}${context.getString(R.string.day)}"
                    )
                } else {
                    takeDateIlv.setText("")
                }

                // Only pickupHour is tested for empty, but parseInt needs numeric text in both
                // pickupHour and pickupMinute.
                if (!pickupHour.element.isNullOrEmpty()) {
                    // Pads both parts to two digits, so hour "9" and minute "5" become 09:05.
                    pickupTimeIlv.setText(
                        String.format(
                            "%02d:%02d",
                            Integer.parseInt(pickupHour.element),
                            Integer.parseInt(pickupMinute.element)
                        )
                    )
                } else {
                    pickupTimeIlv.setText("")
                }
            }
        }
    }
}
