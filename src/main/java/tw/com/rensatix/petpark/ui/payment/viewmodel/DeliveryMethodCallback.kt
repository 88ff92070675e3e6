/*
 * Confirms the date chosen in the delivery method dialog before a time can be picked. On confirm
 * it reads the shared delivery flag to choose either the home-delivery (schedule) refs or the
 * pickup refs. It then checks that a month and day are set and that the store has opening hours on
 * that date, and opens the store time picker. The chosen time comes back through a
 * PickupTimeSetter that writes into the same refs, and a failed check is reported as a message
 * through the error callback.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import android.content.Context
import java.util.Calendar
import kotlin.jvm.internal.Ref
import tw.com.rensatix.petpark.data.StoreBean
import tw.com.rensatix.petpark.databinding.DialogDeliveryMethodBinding
import tw.com.rensatix.petpark.ui.payment.CheckOutVerifyLambda
import tw.com.rensatix.petpark.view.DeliveryPickerCallbacks

class DeliveryMethodCallback(
    private val usedHomeDeliveryRef: Ref.BooleanRef,
    private val scheduleDayRef: Ref.ObjectRef<String?>,
    private val scheduleMonthRef: Ref.ObjectRef<String?>,
    private val pickupDayRef: Ref.ObjectRef<String?>,
    private val pickupMonthRef: Ref.ObjectRef<String?>,
    private val errorCallback: CheckOutVerifyLambda,
    private val storeBean: StoreBean,
    private val scheduleHourRef: Ref.ObjectRef<String?>,
    private val pickupHourRef: Ref.ObjectRef<String?>,
    private val scheduleMinuteRef: Ref.ObjectRef<String?>,
    private val pickupMinuteRef: Ref.ObjectRef<String?>,
    private val viewModel: CheckoutViewModel,
    private val context: Context,
    private val binding: DialogDeliveryMethodBinding
) : DeliveryPickerCallbacks {

    override fun onConfirm() {
        val todayDayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        val isUsedHome = usedHomeDeliveryRef.element

        // day holds the value handed to the picker, so a leading-zero day loses its zero here,
        // while dayToUse below keeps the stored text.
        var day = ""
        val isToday: Boolean

        // A leading zero is stripped before the day is compared with today's day of month
        if (isUsedHome) {
            // Example: if today is the 5th, a stored day of "05" becomes "5" and matches, while
            // "15" is compared as text with "5" and does not. A null or empty day makes isToday
            // false.
            isToday = !scheduleDayRef.element.isNullOrEmpty() &&
                    if (scheduleDayRef.element!!.startsWith("0")) {
                        val sub = scheduleDayRef.element!!.substring(1, 2)
                        day = sub
                        sub.toInt() == todayDayOfMonth
                    } else {
                        day = scheduleDayRef.element ?: ""
                        todayDayOfMonth.toString() == scheduleDayRef.element
                    }
        } else {
            isToday = !pickupDayRef.element.isNullOrEmpty() &&
                    if (pickupDayRef.element!!.startsWith("0")) {
                        day = pickupDayRef.element!!.substring(1, 2)
                        pickupDayRef.element!!.substring(1, 2).toInt() == todayDayOfMonth
                    } else {
                        day = pickupDayRef.element ?: ""
                        todayDayOfMonth.toString() == pickupDayRef.element
                    }
        }
        // Month and day come from the same side as the flag, and null becomes empty so the check
        // below can treat both cases alike.
        val month = if (isUsedHome) scheduleMonthRef.element ?: "" else pickupMonthRef.element ?: ""
        val dayToUse = if (isUsedHome) scheduleDayRef.element ?: "" else pickupDayRef.element ?: ""

        val hasDate = month.isNotEmpty() && dayToUse.isNotEmpty()
        if (hasDate) {
            // The store check gets the unstripped day, while the picker gets the stripped one.
            if (storeBean.hasOpenHourForCurrentDay(month, dayToUse)) {
                val selectedHourRef = if (usedHomeDeliveryRef.element) scheduleHourRef else pickupHourRef
                val selectedMinRef = if (usedHomeDeliveryRef.element) scheduleMinuteRef else pickupMinuteRef

                // The picker gets the hour and minute already stored for the selected mode, along
                // with the date and isToday.
                CheckoutViewModel.showStorePicker(
                    context,
                    selectedHourRef.element,
                    selectedMinRef.element,
                    month,
                    day,
                    PickupTimeSetter(
                        usedHomeDeliveryRef,
                        scheduleHourRef,
                        scheduleMinuteRef,
                        pickupHourRef,
                        pickupMinuteRef,
                        binding
                    ),
                    storeBean,
                    false,
                    isToday
                )
            } else {
                errorCallback("本日已不提供服務，請重新選擇日期")
            }
        } else {
            errorCallback("請先選擇取件日期")
        }
    }

    fun onSelectionChanged(checked: Boolean) {
    }

    override fun onTextChanged(text: CharSequence) {
    }
}
