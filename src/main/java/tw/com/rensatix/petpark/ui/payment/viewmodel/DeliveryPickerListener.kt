/*
 * Handles the delivery dialog's date input. A confirm opens the store date picker, preset with the
 * month and day already chosen for the current mode. The picker gets a DateSelectionLambda built
 * over the same refs and binding. Because all state lives in shared Ref objects, the picker's
 * result lands in the refs this listener reads on the next tap. The check and text callbacks do
 * nothing.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import android.content.Context
import kotlin.jvm.internal.Ref
import tw.com.rensatix.petpark.data.StoreBean
import tw.com.rensatix.petpark.databinding.DialogDeliveryMethodBinding
import tw.com.rensatix.petpark.view.DeliveryPickerCallbacks

/**
 * The two groups of month, day, hour and minute refs are the same objects DateSelectionLambda
 * writes: the schedule-time group for home delivery and the plain group for pickup.
 */
class DeliveryPickerListener(
    private val isUsedHomeDelivery: Ref.BooleanRef,

    private val selectedMonthForScheduleTime: Ref.ObjectRef<String?>,
    private val selectedMonth: Ref.ObjectRef<String?>,
    private val selectedDayForScheduleTime: Ref.ObjectRef<String?>,
    private val selectedDay: Ref.ObjectRef<String?>,

    private val viewModel: CheckoutViewModel, private val context: Context, private val storeBean: StoreBean?,
    private val selectedHourForScheduleTime: Ref.ObjectRef<String?>,
    private val selectedMinForScheduleTime: Ref.ObjectRef<String?>,
    private val binding: DialogDeliveryMethodBinding,

    private val selectedHour: Ref.ObjectRef<String?>,
    private val selectedMin: Ref.ObjectRef<String?>,

    ) : DeliveryPickerCallbacks {

    /**
     * Check changes and text changes do nothing here; a tap on the date input (onConfirm) opens
     * the date picker.
     */
    fun onCheckedChanged( check: Boolean ) {
    }

    override fun onConfirm() {
        // home delivery keeps its own scheduled date, separate from the pickup date
        val month = if ( isUsedHomeDelivery.element )
            selectedMonthForScheduleTime.element else selectedMonth.element;
        val day= if ( isUsedHomeDelivery.element )
            selectedDayForScheduleTime.element else selectedDay.element;
        // month and day may still be null when no date has been picked yet, and they are passed on
        // as they are.
        CheckoutViewModel.showStorePicker( context, "", "", month, day,
            DateSelectionLambda(
                            isUsedHomeDelivery,
                            selectedMonthForScheduleTime,
                            selectedDayForScheduleTime,
                            selectedHourForScheduleTime,
                            selectedMinForScheduleTime,
                            binding,
                selectedMonth, selectedDay, selectedHour, selectedMin,
                context, ), storeBean, true, false
        )
    }

    override fun onTextChanged( text: CharSequence ) {
    }
}
