/*
 * Handles a click on the self-pickup option in the delivery method dialog. It sets the shared
 * delivery flag to pickup, swaps the radio icons and shows the pickup section. It then refills the
 * date and time fields from the refs passed in, so an earlier selection shows again when the user
 * switches back to this option.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import android.content.Context
import android.view.View
import kotlin.jvm.internal.Ref
import util.showView
import click.ClickGuard
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.DialogDeliveryMethodBinding

class DeliveryPickupClickListener(
    private val usedHomeDeliveryRef: Ref.BooleanRef,
    private val binding: DialogDeliveryMethodBinding,
    private val scheduleMonthRef: Ref.ObjectRef<String?>,
    private val context: Context,
    private val dayRef: Ref.ObjectRef<String?>,
    private val hourRef: Ref.ObjectRef<String?>,
    private val minuteRef: Ref.ObjectRef<String?>
) : View.OnClickListener {

    override fun onClick(v: View) {
        // ClickGuard decides whether this click is handled, and when it refuses, nothing changes.
        if (ClickGuard.isAllowed(v)) {
            usedHomeDeliveryRef.element = false
            binding.appointmentOrderIv.setImageResource(R.drawable.ic_radio_checked)
            binding.instantOrderIv.setImageResource(R.drawable.ic_radio_uncheck)

            binding.selfPickUpLl.showView()
            if (!scheduleMonthRef.element.isNullOrEmpty()) {
                binding.takeDateIlv.setText(scheduleMonthRef.element + context.getString(R.string.month) + dayRef.element + context.getString(R.string.day))
            } else {
                binding.takeDateIlv.setText("")
            }
            if (!hourRef.element.isNullOrEmpty()) {
                // Both parts are zero-padded, so hour "8" and minute "30" show as 08:30.
                binding.pickupTimeIlv.setText(String.format("%02d:%02d", Integer.parseInt(hourRef.element), Integer.parseInt(minuteRef.element)))
            } else {
                binding.pickupTimeIlv.setText("")
            }
        }
    }
}
