/*
 * Binds a two-wheel picker dialog. In home delivery mode the left wheel lists the store's dates
 * with a month label, and the right wheel lists the items for the first date. Otherwise the left
 * wheel lists zero-padded hours and the right wheel lists quarter-hour minutes. Those slots run
 * from 30 minutes after opening (for today, 30 minutes after now) to 30 minutes before closing.
 * Hours with no minute left are dropped. The lists live in Ref objects that are shared with the
 * wheel and confirm listeners, so reassigning days here is seen by them.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import android.content.Context
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.contrarywind.view.WheelView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.util.Calendar
import kotlin.jvm.internal.Ref
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.DismissClickListener
import tw.com.rensatix.petpark.base.PickerConfirmClickListener
import tw.com.rensatix.petpark.data.FunctionBiConsumer
import tw.com.rensatix.petpark.data.StoreBean
import com.contrarywind.view.WheelView.DividerType as WheelDividerType

/**
 * city and state select the opening hours that storeBean reports, and state also goes to the wheel
 * listener. selectedCity and selectedState are an earlier left and right wheel choice to restore.
 * isToday is read only in the pickup branch.
 */
class CityStateSelectorBinder2(
    private val context: Context, private val city: String, private val state: String,
    private val selectedCity: String?, private val selectedState: String?,
    private val onConfirm: (city: String, state: String) -> Unit, private val storeBean: StoreBean?,
    private val isHomeDelivery: Boolean, private val isToday: Boolean,
) :
    OnBindView<CustomDialog>(R.layout.dialog_city_state_selector) {
    override fun onBind(dialog: CustomDialog, v: View) {
        try {
            val cityView = v.findViewById<WheelView>(R.id.city_wheel)
            cityView.setDividerType(WheelDividerType.FILL)
            cityView.setTextColorCenter(ContextCompat.getColor(context, R.color.black_232326))
            cityView.setDividerColor(ContextCompat.getColor(context, R.color.grey_F1F2F2))
            cityView.setTextColorOut(ContextCompat.getColor(context, R.color.grey_9A99A2))
            cityView.setTextSize(22f)
            cityView.setCyclic(false)
            // Appended to every date key in home delivery mode, and also handed to the wheel
            // listener.
            val month = context.getString(R.string.month)

            val stateView = v.findViewById<WheelView>(R.id.state_wheel)
            val result = ArrayList<String>()
            // kept in refs so that the listeners below always see the current lists
            val days = Ref.ObjectRef<MutableList<String?>>()
            days.element = ArrayList()
            val timeMap = Ref.ObjectRef<MutableMap<String, MutableList<String?>>>()
            timeMap.element = LinkedHashMap()

            val calendar = Calendar.getInstance()
            var startH = calendar[Calendar.HOUR_OF_DAY]
            var startM = calendar[Calendar.MINUTE]
            // Now plus 30 minutes: 14:40 becomes 15:10, and 14:20 becomes 14:50.
            if ( ( startM + 30 ) > 60 ) {
                startM -= 30
                startH += 1
            } else startM += 30

            // A null storeBean throws here, and the outer catch prints it before any wheel gets
            // data or a listener.
            var startHour = storeBean!!.getOpenStartHour(city, state)
            var endH = storeBean.getOpenEndHour(city, state)
            val dateMap = Ref.ObjectRef<MutableMap<String, MutableList<String>>>()
            dateMap.element = LinkedHashMap()

            try {
                if (isHomeDelivery) {
                    dateMap.element = storeBean.getThreeDays4New()
                    Log.d("days", "${dateMap.element}")

                    val monthItem = Ref.ObjectRef<String>()
                    monthItem.element = ""

                    // Every date key with the month label (dropped again on confirm) becomes a
                    // left-wheel item, and the first key visited fills the initial right wheel.
                    dateMap.element.forEach(FunctionBiConsumer(7, { key: Any?, _: Any? ->
                        result.add( key as String + month )
                        if ( monthItem.element.isEmpty() ) monthItem.element = key
                    }))

                    // With no dates, both wheels stay empty and the confirm button only dismisses.
                    if ( dateMap.element.isNotEmpty() ) {
                        dateMap.element[monthItem.element]?.let { item -> days.element.addAll( item ) }
                    }

                    Log.d("states", "${days.element}")
                } else {
                    // the first slot is 30 minutes after opening
                    val openStartMin = storeBean.getOpenStartMin(city, state)
                    // Opening at 9:40 gives startHour 10 and startMin 10. Opening at 9:00 gives
                    // startHour 9 and startMin 30.
                    var startMin = openStartMin + 30
                    if ( startMin >= 60 ) {
                        startHour += 1
                        startMin = openStartMin - 30
                    }
                    // the last slot is 30 minutes before closing, 17:59 -> 17:30
                    var endM = storeBean.getOpenEndMin(city, state)
                    // Closing at 21:15 gives 20:45, and closing at 21:45 gives 21:15.
                    if ( endM == 59 ) {
                        endM = 30
                    } else if ( endM - 30 < 0 ) {
                        endH -= 1
                        endM += 30
                    } else {
                        endM -= 30
                    }

                    // Today at 14:20 with opening hour 10, startH is 14, so hours start at 14.
                    // Before opening, or on another day, they start at the opening hour.
                    val firstHour =
                        if (isToday && startH > startHour)
                            startH else startHour // apply now hour
                    // When the first hour is past the closing hour (for example, today after
                    // closing), no hour is listed.
                    if ( firstHour <= endH ) {
                        for ( item in (firstHour..endH  ) ) {
                            result.add( if ( item < 10 ) "0$item" else "$item" )
                        }
                    }

                    for ( item in result ) {
                        val temp = ArrayList<String?>()
                        // item is the zero-padded hour, and toInt reads "09" as 9.
                        val hourItem = item.toInt();
                        Log.d( "time-log", "$startM--$startMin-$hourItem--$startH")
                        var minStart = 0;
                        // The opening-hour test comes first, so it decides even when the current
                        // hour is also the opening hour. For today, only the current hour starts
                        // at the rounded-up startM, and every other hour starts at 0.
                        minStart =
                            if ( hourItem == startHour ) {
                                if ( isToday.not() ) { // 非當日
                                    startMin
                                } else {
                                    // Today at the opening hour, the later of the two start
                                    // times gives the minute, rounded up to the next quarter even
                                    // from one: 20 -> 30, 30 -> 45.
                                    if ( startH < startHour || startM < startMin ) {
                                        startMin + 15 - startMin % 15
                                    } else {
                                        startM + 15 - startM % 15
                                    }
                                }
                            } else if ( isToday && item.toInt() == startH ) { startM + 15 - startM % 15 }
                            else { 0 }

                        // The closing hour ends at endM rounded down to a quarter (40 becomes 30).
                        // Other hours end at 45.
                        val minEnd =
                            if ( hourItem == endH ) {
                                endM - endM % 15
                            } else 45

                        Log.d( "start-end-MIN", "$hourItem------$minStart--$minEnd")

                        // When the start passes the end, no minute is added. For example, startM
                        // 50 rounds up to 60, which is past 45, so that hour gets no minutes and
                        // is left out of timeMap.
                        if ( minStart <= minEnd ) {
                            for ( d in minStart..minEnd) {
                                Log.d( "minTime", "$d" )
                                // Only multiples of 15 are kept, so an unaligned opening minute
                                // such as 10 yields 15, 30, 45. Values under 10 are padded, so 0
                                // becomes "00".
                                if (d % 15 == 0)
                                    temp.add(if (d < 10) "0$d" else "$d")
                            }
                        }

                        if (temp.size > 0) {
                            timeMap.element[item] = temp
                            Log.d( "minInHour", "$item--$temp" )
                        }
                    }

                    // The hour list is rebuilt from timeMap, whose LinkedHashMap keeps keys in
                    // insertion order, which is ascending hours. Only hours that kept a minute
                    // stay on the left wheel.
                    result.clear()
                    for ( i in timeMap.element.entries ) {
                        result.add( i.key ); // hour list
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Returning here leaves both wheels without style, adapter or listener, and
                // neither button gets a click listener.
                return
            }

            stateView.setDividerType(WheelDividerType.FILL)
            stateView.setTextColorCenter(ContextCompat.getColor(context, R.color.black_232326))
            stateView.setDividerColor(ContextCompat.getColor(context, R.color.grey_F1F2F2))
            stateView.setTextColorOut(ContextCompat.getColor(context, R.color.grey_9A99A2))
            stateView.setTextSize(22f)
            stateView.setCyclic(false)

            /* ==== on select ==== */
            cityView.setOnItemSelectedListener(
                DateWheelListener(
                    isHomeDelivery,
                    result,
                    month, (days as Any) as Ref.ObjectRef<MutableList<String>>,
                    (dateMap as Any) as Ref.ObjectRef<LinkedHashMap<String, List<String>>?>,
                    stateView,
                    (timeMap as Any) as Ref.ObjectRef<LinkedHashMap<String, List<String>>>,
                    state
                )
            )

            if ( isHomeDelivery.not() ) {
                // Without a previous hour that is still offered, both wheels start at their first
                // item. An empty hour list leaves the minute wheel empty.
                if ( selectedCity.isNullOrEmpty() || result.indexOf( selectedCity ) == -1 ) {
                    cityView.adapter = ArrayWheelAdapter(result)
                    // days now points at the first hour's minute list inside timeMap, and
                    // listeners read it through the ref.
                    days.element = result.firstOrNull()?.let { timeMap.element[it] } ?: ArrayList<String?>()
                    stateView.adapter = ArrayWheelAdapter(days.element)
                    cityView.currentItem = 0
                    stateView.currentItem = 0
                } else {
                    var selectedHourIndex = 0;
                    // Hours are unique keys, so at most one item matches. The loop keeps that
                    // index and the hour's minute list.
                    for ( ( i, item ) in result.withIndex() ) {
                        if ( item == selectedCity ) {
                            days.element = timeMap.element[ item ] ?: ArrayList<String?>()
                            selectedHourIndex = i
                        }
                    }
                    cityView.adapter = ArrayWheelAdapter(result)
                    cityView.currentItem = selectedHourIndex
                    // The hour's minutes are listed even when the previous minute is no longer
                    // offered (the wheel then starts at the first one).
                    stateView.adapter = ArrayWheelAdapter(days.element)

                    // selectedState must equal a padded minute such as "00" or "15".
                    if ( selectedState.isNullOrEmpty().not() && days.element.indexOf( selectedState ) != -1 &&
                        days.element.isNotEmpty() ) {
                        var selectedMinIndex = 0;
                        for ( ( i, item ) in days.element.withIndex() ) {
                            if ( item == selectedState ) {
                                selectedMinIndex = i
                            }
                        }

                        stateView.currentItem = selectedMinIndex
                    }
                }

            } else { // 外送

                cityView.adapter = ArrayWheelAdapter(result)
                stateView.adapter = ArrayWheelAdapter(days.element)

                // selectedCity must match a full left-wheel item, which is the date key followed
                // by the month label.
                if ( selectedCity.isNullOrEmpty().not() && result.indexOf( selectedCity ) != -1 ) {
                    cityView.currentItem = result.indexOf( selectedCity )
                }
                if ( selectedState.isNullOrEmpty().not() && days.element.indexOf( selectedState ) != -1 ) {
                    val index = days.element.indexOf( selectedState )
                    stateView.currentItem = index
                }
            }

            // An empty left wheel gets a listener that only dismisses. Otherwise the confirm
            // listener gets both wheels and the same refs. These are cast through Any to other
            // element types; the casts are unchecked and pass at runtime because of erasure, so
            // the listener reads days and timeMap as last assigned here.
            v.findViewById<AppCompatTextView>(R.id.confirm_tv).apply {
                setOnClickListener(if ( result.isEmpty() ) DismissClickListener(dialog = dialog, 29) else
                    PickerConfirmClickListener(
                        dialog = dialog, result, cityView, isHomeDelivery, (days as Any) as Ref.ObjectRef<List<String>>, stateView,
                        onConfirm, (timeMap as Any) as Ref.ObjectRef<LinkedHashMap<String, List<String>>>
                    )
                )
            }

            // Cancel only dismisses the dialog, and onConfirm is not called.
            v.findViewById<AppCompatTextView>(R.id.cancel_tv).apply {
                setOnClickListener(DismissClickListener(dialog = dialog, 29))
            }

        } catch (e: Exception) {
            // Exceptions thrown after the inner block are printed, and the dialog keeps whatever
            // was bound before the failure.
            e.printStackTrace()
        }

    }
}
