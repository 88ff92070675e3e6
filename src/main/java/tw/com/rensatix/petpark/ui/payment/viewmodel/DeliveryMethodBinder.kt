/*
 * Fills the delivery-method dialog each time DialogX binds its view: it logs a screen-view event,
 * works out a default earliest pickup and delivery time from the store's open hours for today, and
 * fills the name and phone. It then wires the option, date, time and confirm listeners, and
 * restores a previous choice or preselects one. All choice state lives in Ref holders: home
 * delivery or self pickup, instant or appointment, and year/month/day/hour/minute strings for each
 * mode. Every listener gets the same holders, so what one writes the others and the confirm
 * listener read. The performClick calls at the end go through listeners wired earlier.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.DismissClickListener
import tw.com.rensatix.petpark.data.FastShippingMethod
import tw.com.rensatix.petpark.data.StoreBean
import tw.com.rensatix.petpark.databinding.DialogDeliveryMethodBinding
import tw.com.rensatix.petpark.ui.member.viewmodel.DeliveryClickListener
import tw.com.rensatix.petpark.ui.payment.CheckOutFlowSelectedLambda
import tw.com.rensatix.petpark.ui.payment.CheckOutVerifyLambda
import tw.com.rensatix.petpark.utils.AppState
import app.ui.click.ClickDispatcher
import helpers.formatOpenTime

/**
 * Constructor values are only read inside onBind. A non-null fastShippingMethod is a previous
 * choice restored into the dialog; otherwise deliveryType "self_pick_up" or "store_delivery" picks
 * the preselected option, and any other value preselects nothing.
 */
class DeliveryMethodBinder(
    val fastShippingMethod: FastShippingMethod?,
    val store: StoreBean,
    val viewModel: CheckoutViewModel,
    val address: String,
    val context: Context,
    val deliveryType: String?,
    val timeCallback: CheckOutVerifyLambda,
    val confirmSource: String?,
    val confirmCallback: CheckOutFlowSelectedLambda,
) : OnBindView<CustomDialog>(R.layout.dialog_delivery_method) {

    /**
     * If the view does not bind to DialogDeliveryMethodBinding, no event is logged and no field or
     * listener is set up.
     */
    override fun onBind(dialog: CustomDialog, v: View) {
        val binding = DataBindingUtil.bind<DialogDeliveryMethodBinding>(v)
        if (binding != null) {

            // GA 追蹤事件
            FirebaseAnalytics.getInstance(v.context).logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(
                    FirebaseAnalytics.Param.SCREEN_NAME to "付款方式頁",
                    FirebaseAnalytics.Param.SCREEN_CLASS to "clickFastShippingDeliveryDialog"
                )
            )

            // 關閉 dialog
            binding.closeIv.setOnClickListener(DismissClickListener(dialog, 28))

            // 配送 (宅配) 或 正常出貨 (自取)
            val orderType = Ref.BooleanRef()
            // Both flags start true; orderDelivery is overwritten from fastShippingMethod when one
            // is given, and the listeners receive these same holders.
            orderType.element = true

            // 派送方式 即時外送 或 預約外送
            val orderDelivery = Ref.BooleanRef()
            orderDelivery.element = true

            // 設定派送方式
            val fastShippingMethodTemp = Ref.ObjectRef<FastShippingMethod>()
            // The confirm listener gets a copy, or a default-built instance when none was given,
            // rather than the fastShippingMethod object passed in.
            fastShippingMethodTemp.element = fastShippingMethod?.copy() ?: FastShippingMethod()

            // 自取與宅配 - 變數: 年月日時分
            val selfPickUpYear = Ref.ObjectRef<String?>()
            // Empty strings mark no default. They stay empty when the store has no open_hours
            // entry for today, and years are never restored from fastShippingMethod, only month,
            // day, hour and minute.
            selfPickUpYear.element = ""
            val deliveryYear = Ref.ObjectRef<String?>()
            deliveryYear.element = ""
            val selfPickUpMonth = Ref.ObjectRef<String?>()
            selfPickUpMonth.element = ""
            val deliveryMonth = Ref.ObjectRef<String?>()
            deliveryMonth.element = ""
            val selfPickUpDay = Ref.ObjectRef<String?>()
            selfPickUpDay.element = ""
            val deliveryDay = Ref.ObjectRef<String?>()
            deliveryDay.element = ""
            val selfPickUpHour = Ref.ObjectRef<String?>()
            selfPickUpHour.element = ""
            val deliveryHour = Ref.ObjectRef<String?>()
            deliveryHour.element = ""
            val selfPickUpMinute = Ref.ObjectRef<String?>()
            selfPickUpMinute.element = ""
            val deliveryMinute = Ref.ObjectRef<String?>()
            deliveryMinute.element = ""

            // Every default is based on now plus 30 minutes, the date included: at 23:45 the
            // shifted time is 00:15 the next day, so year, month, day and weekday all refer to
            // tomorrow.
            val calendar = Calendar.getInstance().apply {
                add(Calendar.MINUTE, 30)
            }
            var year = calendar.get(Calendar.YEAR)
            var dayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
            var month = calendar.get(Calendar.MONTH) + 1 // Month is 0-based
            var day = calendar.get(Calendar.DAY_OF_MONTH)
            var hour = calendar.get(Calendar.HOUR_OF_DAY)
            var minute = calendar.get(Calendar.MINUTE)

            // 從 store 的 open_hours 自動推算
            val today = SimpleDateFormat("EEEE", Locale.ENGLISH).format(calendar.time)
                .toString().lowercase()
            val daysOfWeek =
                listOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday")
            val currentDayIndex = daysOfWeek.indexOf(today)

            // Only entries whose day equals today set defaults, and if several match, the last one
            // wins.
            store.open_hours?.forEach { openHour ->
                if (openHour.day == today) {
                    // Open and close times are read as "HH:mm" and turned into seconds since
                    // midnight on the same scale as currentTime, e.g. "09:30" gives 9*3600 + 30*60
                    // = 34200. A null close_time gives 0.
                    val timeStrFormatted = formatOpenTime(openHour.open_time!!)
                    val openTimeSplit = openHour.open_time?.split(":")
                    val closeTimeSplit = openHour.close_time?.split(":")
                    val openHourPm = openTimeSplit?.get(0)?.toInt()?.times(3600) ?: 0
                    val openMin = openTimeSplit?.get(1)?.toInt()?.times(60) ?: 0
                    val openTime = openHourPm + openMin
                    val closeHour = closeTimeSplit?.get(0)?.toInt()?.times(3600) ?: 0
                    val closeMin = closeTimeSplit?.get(1)?.toInt()?.times(60) ?: 0
                    val closeTimeSeconds = closeHour + closeMin
                    val currentTime = hour * 3600 + minute * 60
                    // The comparisons are strict, so a time exactly equal to opening or closing
                    // falls into the in-hours branch.
                    when {
                        currentTime < openTime -> {

                            // 找出目前時間早於營業時間，以今天的開門時間為最早時間
                            selfPickUpYear.element = year.toString()
                            deliveryYear.element = year.toString()
                            selfPickUpMonth.element = month.toString()
                            selfPickUpDay.element = day.toString()
                            deliveryMonth.element = month.toString()
                            deliveryDay.element = day.toString()
                            // Hour and minute are the two halves of formatOpenTime's result split
                            // at the colon.
                            selfPickUpHour.element = timeStrFormatted.split(":")[0]
                            selfPickUpMinute.element = (timeStrFormatted.split(":"))[1]
                            deliveryHour.element = timeStrFormatted.split(":")[0]
                            deliveryMinute.element = timeStrFormatted.split(":")[1]
                        }

                        // Takes the entry with the smallest weekday index after today. If there is
                        // none, as when today is saturday, it wraps to the earliest listed
                        // weekday, ignoring entries whose day is not a known name.
                        currentTime > closeTimeSeconds -> {

                            // 如果今天已經打烊，找到下一個營業日
                            val nextOpenDay = store.open_hours?.filter { nextDay ->
                                val nextDayIndex = nextDay.day?.let { daysOfWeek.indexOf(it) }
                                if (nextDayIndex != null) {
                                    nextDayIndex > currentDayIndex
                                } else {
                                    false
                                }
                            }?.minByOrNull { daysOfWeek.indexOf(it.day) }
                                ?: store.open_hours?.filter { daysOfWeek.indexOf(it.day) >= 0 }
                                    ?.minByOrNull { daysOfWeek.indexOf(it.day) } // 如果沒有後續的營業日，使用第一個營業日

                            // 更新到下一個營業日的日期
                            if (nextOpenDay != null) {
                                // Gives 1 to 7 days ahead: friday (5) to monday (1) is (1 - 5 + 6)
                                // % 7 + 1 = 3, and if today's own weekday is the only entry it is
                                // 7.
                                val daysUntilNextOpen =
                                    (daysOfWeek.indexOf(nextOpenDay.day) - currentDayIndex + 6) % 7 + 1
                                day += daysUntilNextOpen
                                // Month rollover subtracts the current month's length: day 30 of a
                                // 31-day month plus 3 gives 33, so month goes up by one and day
                                // becomes 2.
                                if (day > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                                    month++
                                    day -= calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                                }
                                // Year rollover is judged from the day of year. For 30 December
                                // plus 3 days, month has just become 13, so year goes up and month
                                // returns to 1.
                                if (dayOfYear + daysUntilNextOpen > calendar.getActualMaximum(
                                        Calendar.DAY_OF_YEAR
                                    )
                                ) {
                                    year++
                                    month -= 12
                                }

                                // 設置下一個營業日的時間
                                selfPickUpYear.element = year.toString()
                                deliveryYear.element = year.toString()
                                selfPickUpMonth.element = month.toString()
                                selfPickUpDay.element = day.toString()
                                deliveryMonth.element = month.toString()
                                deliveryDay.element = day.toString()
                                val nextOpenTimeFormatted = formatOpenTime(nextOpenDay.open_time!!)
                                selfPickUpHour.element = nextOpenTimeFormatted.split(":")[0]
                                selfPickUpMinute.element = (nextOpenTimeFormatted.split(":"))[1]
                                deliveryHour.element = nextOpenTimeFormatted.split(":")[0]
                                deliveryMinute.element = (nextOpenTimeFormatted.split(":"))[1]
                            }
                        }

                        else -> {
                            // 如果在營業時間內，顯示最近1個 quarter (每 15 分鐘)，例如目前時間 13:52 將會取 14:00
                            val proposedMinutes =
                                (minute + 15 - 1) / 15 * 15 // Round up to the next quarter hour
                            // Rounds minutes up to a multiple of 15: 10:00 stays 10:00, 10:01
                            // becomes 10:15, and 10:50 gives 60 minutes, which moves to 11:00. The
                            // hour wraps with % 24, but the date is not advanced, and values are
                            // unpadded, so 11:00 is stored as "11" and "0".
                            val proposedHour = (hour + (proposedMinutes / 60)) % 24 // Adjust hour if needed
                            val proposedMinute = proposedMinutes % 60 // Adjust minutes
                            selfPickUpYear.element = year.toString()
                            deliveryYear.element = year.toString()
                            selfPickUpMonth.element = month.toString()
                            selfPickUpDay.element = day.toString()
                            deliveryMonth.element = month.toString()
                            deliveryDay.element = day.toString()
                            selfPickUpHour.element = proposedHour.toString()
                            selfPickUpMinute.element = proposedMinute.toString()
                            deliveryHour.element = proposedHour.toString()
                            deliveryMinute.element = proposedMinute.toString()
                        }
                    }
                }
            }

            // 填入姓名
            val nickName = AppState.profile.value?.firstname ?: ""

            // 填入手機號碼
            if (viewModel.language.isNullOrEmpty()) {
                // viewModel.language holds the mobile number shown in the phone field. It is
                // filled from the profile's mobile_number attribute only while empty, so a value
                // already set is kept.
                viewModel.language = AppState.profile.value?.getAttributeValue("mobile_number") ?: ""
            }

            // 帶入門市資料
            binding.setStore(store)

            // 門市地址
            binding.setAddress(address)

            // 姓名
            binding.nameIlv.setText(nickName)

            // 手機號碼
            binding.phoneIlv.setText(viewModel.language)

            // 取貨方式：宅配
            binding.homeDeliveryFl.setOnClickListener(
                DeliveryClickListener(orderType, orderDelivery, binding, 2)
            )

            // 編輯宅配地址
            binding.editDeliveryAddressIv.setOnClickListener(
                DeliveryClickListener(binding, dialog, context)
            )

            // 即時外送
            binding.instantOrderLl.setOnClickListener(ClickDispatcher(6, orderDelivery, binding))

            // 預約外送
            binding.appointmentOrderLl.setOnClickListener(
                DeliveryPickupClickListener(
                    orderDelivery, binding, deliveryMonth, context, deliveryDay, deliveryHour, deliveryMinute
                )
            )

            // 自取
            binding.selfPickUpFl.setOnClickListener(
                SelfPickUpClickListener(
                    orderType, orderDelivery, binding, deliveryMonth, context, deliveryDay, deliveryHour,
                    deliveryMinute
                )
            )

            // 取貨日
            binding.takeDateIlv.setListenCallback(
                DeliveryPickerListener(
                    orderType, deliveryMonth, selfPickUpMonth, deliveryDay, selfPickUpDay, viewModel, context,
                    store, deliveryHour, deliveryMinute, binding, selfPickUpHour, selfPickUpMinute
                )
            )

            // 取貨的時間
            binding.pickupTimeIlv.setListenCallback(
                DeliveryMethodCallback(
                    orderType, deliveryDay, deliveryMonth, selfPickUpDay, selfPickUpMonth, timeCallback, store,
                    deliveryHour, selfPickUpHour, deliveryMinute, selfPickUpMinute, viewModel, context, binding
                )
            )

            // 初始值
            if (fastShippingMethod != null) {
                // 是否為即時外送
                orderDelivery.element = fastShippingMethod.isInstantOrder
                // 是否為宅配
                if (fastShippingMethod.isDelivery) {
                    // Restoring a home-delivery choice writes only the delivery refs; the
                    // self-pickup refs keep their computed defaults.
                    deliveryMonth.element = fastShippingMethod.month
                    deliveryDay.element = fastShippingMethod.day
                    deliveryHour.element = fastShippingMethod.hour
                    deliveryMinute.element = fastShippingMethod.min
                    // Instant orders only update the refs. Appointment orders also show the date
                    // as month, month label, day and day label, and the time zero-padded, e.g.
                    // hour "9" and min "5" give "09:05", so these refs must hold numeric strings.
                    if (!fastShippingMethod.isInstantOrder) {
                        // 選取預約外送
                        // 取貨日
                        binding.takeDateIlv.setText(
                            deliveryMonth.element + context.getString(R.string.month) +
                                    deliveryDay.element + context.getString(R.string.day)
                        )
                        // 取貨時間
                        binding.pickupTimeIlv.setText(
                            String.format(
                                "%02d:%02d",
                                deliveryHour.element!!.toInt(),
                                deliveryMinute.element!!.toInt()
                            )
                        )
                        // The click runs the appointment listener wired above with the refs
                        // already filled, so it has to stay after both the wiring and the
                        // assignments.
                        binding.appointmentOrderLl.performClick()
                    }
                } else {
                    // 選取自取
                    selfPickUpMonth.element = fastShippingMethod.month
                    // orderDelivery was already set from isInstantOrder above, whichever mode is
                    // restored.
                    selfPickUpDay.element = fastShippingMethod.day
                    selfPickUpHour.element = fastShippingMethod.hour
                    selfPickUpMinute.element = fastShippingMethod.min
                    // 取貨日
                    binding.takeDateIlv.setText(
                        selfPickUpMonth.element + context.getString(R.string.month) +
                                selfPickUpDay.element + context.getString(R.string.day)
                    )
                    // 取貨時間
                    binding.pickupTimeIlv.setText(
                        String.format(
                            "%02d:%02d",
                            selfPickUpHour.element!!.toInt(),
                            selfPickUpMinute.element!!.toInt()
                        )
                    )
                    // Selects self pickup through its listener once the date and time text are in
                    // place.
                    binding.selfPickUpFl.performClick()
                }
            } else {
                // 依傳入的取貨方式預設選取
                when (deliveryType) {
                    "self_pick_up" -> {
                        // 自取
                        binding.selfPickUpFl.performClick()
                    }

                    "store_delivery" -> {
                        // 宅配
                        binding.homeDeliveryFl.performClick()
                    }
                }
            }

            // 確認提交
            binding.confirmTv.setOnClickListener(
                DeliveryMethodClickListener(
                    binding, orderType, orderDelivery, deliveryMonth, deliveryHour, selfPickUpDay,
                    selfPickUpHour, store, timeCallback, selfPickUpMonth, deliveryDay, deliveryMinute,
                    selfPickUpMinute, viewModel, fastShippingMethodTemp, deliveryYear, selfPickUpYear,
                    confirmSource ?: "", dialog, confirmCallback
                )
            )
        }
    }
}
