/*
 * Takes the month and day chosen in the date picker and stores them in one of two sets of shared
 * refs: the schedule-time refs when home delivery is on, and the pickup refs otherwise. If the
 * chosen date differs from the stored one, the matching hour and minute refs and the time field
 * are cleared. In every case, the date field shows the new date.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import android.content.Context
import kotlin.jvm.internal.Ref
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.DialogDeliveryMethodBinding

class DateSelectionLambda(
    private val isUsedHomeDelivery: Ref.BooleanRef,
    private val selectedMonthForScheduleTime: Ref.ObjectRef<String?>,
    private val selectedDayForScheduleTime: Ref.ObjectRef<String?>,
    private val selectedHourForScheduleTime: Ref.ObjectRef<String?>,
    private val selectedMinForScheduleTime: Ref.ObjectRef<String?>,
    private val db: DialogDeliveryMethodBinding,
    private val selectedMonth: Ref.ObjectRef<String?>,
    private val selectedDay: Ref.ObjectRef<String?>,
    private val selectedHour: Ref.ObjectRef<String?>,
    private val selectedMin: Ref.ObjectRef<String?>,

    private val ctx: Context
) : Function2<String, String, Unit> {
    /**
     * first is the month and sec is the day, as the labels added at the end show.
     */
    override fun invoke(first: String, sec: String) {
        // The flag is read at each call, so the branch follows the delivery mode at the moment the
        // date is confirmed.
        if ( isUsedHomeDelivery.element ) { // home delivery schedule
            if ( ( first  != selectedMonthForScheduleTime.element ||
                        sec != selectedDayForScheduleTime.element ) ) {
                // the chosen time is kept for the same date and cleared when the date changes
                selectedHourForScheduleTime.element = ""
                selectedMinForScheduleTime.element = ""
                db.pickupTimeIlv.text = ""
            }  ;
            selectedMonthForScheduleTime.element = first
            selectedDayForScheduleTime.element = sec

        } else { // pickup date

            if ( ( first  != selectedMonth.element ||
                        sec != selectedDay.element ) ) {
                selectedHour.element = ""
                selectedMin.element = ""
                db.pickupTimeIlv.text = ""
            }
            selectedMonth.element = first
            selectedDay.element = sec
        }
        // For first "3" and sec "12", the field reads "3", the month label, "12", then the day
        // label.
        db.takeDateIlv.text = first.plus( ctx.getString( R.string.month ) + sec )
            .plus( ctx.getString( R.string.day ) )
    }
}
