/*
 * Receives the hour and minute chosen in the time picker and stores them in either the
 * home-delivery refs or the pickup refs, depending on the shared delivery flag. It then shows the
 * time in the pickup time field.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import kotlin.jvm.internal.Ref
import tw.com.rensatix.petpark.databinding.DialogDeliveryMethodBinding

class PickupTimeSetter(
    private val isUsedHomeDelivery: Ref.BooleanRef,
    private val selectedHourForScheduleTime: Ref.ObjectRef<String?>,
    private val selectedMinForScheduleTime: Ref.ObjectRef<String?>,
    private val selectedHour: Ref.ObjectRef<String?>,
    private val selectedMin: Ref.ObjectRef<String?>,
    private val binding: DialogDeliveryMethodBinding
) : (String, String) -> Unit {

    override fun invoke(hourOfDay: String, minute: String) {
        if (isUsedHomeDelivery.element) {
            selectedHourForScheduleTime.element = hourOfDay
            selectedMinForScheduleTime.element = minute
        } else {
            selectedHour.element = hourOfDay
            selectedMin.element = minute
        }
        // Both parts are zero-padded to two digits, so "9" and "5" show as 09:05.
        binding.pickupTimeIlv.setText(String.format("%02d:%02d", hourOfDay.toInt(), minute.toInt()))
    }
}
