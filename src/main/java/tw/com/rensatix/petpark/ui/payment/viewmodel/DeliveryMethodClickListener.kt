/*
 * Validates the checkout delivery dialog when its confirm view is clicked and, if every check
 * passes, submits the shipping choice through CheckoutViewModel. The choices arrive through Kotlin
 * Ref boxes shared with the code that builds the dialog, so each click reads the latest picks, and
 * the FastShippingMethod written into shippingMethod is visible to that code afterwards. Control
 * runs from the field checks (name, phone, date and time parts) to an opening-hours check against
 * store.open_hours. It then builds the reservation date and time strings and calls
 * submitShippingInformation for home delivery or selfPickupInfoBinding for self pick-up. Failures
 * show inline field errors or go through onWarning.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.evnevo.android.booster.commons.app.BaseApp
import db.ClickGuard
import kotlin.jvm.internal.Ref
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.FastShippingMethod
import tw.com.rensatix.petpark.data.StoreBean
import tw.com.rensatix.petpark.databinding.DialogDeliveryMethodBinding
import tw.com.rensatix.petpark.ui.payment.CheckOutFlowSelectedLambda
import tw.com.rensatix.petpark.ui.payment.CheckOutVerifyLambda

/**
 * Holds the dialog binding, the shared selection refs and the callbacks, and reads each ref's
 * element only inside onClick, so every click sees current values. isHomeDelivery decides whether
 * the home refs or the pickUp refs are read. isAsap skips the scheduled date and time check for
 * home delivery and the scheduled opening-hours check in both modes.
 */
class DeliveryMethodClickListener(val binding:DialogDeliveryMethodBinding,val isHomeDelivery:Ref.BooleanRef,
                                  val isAsap:Ref.BooleanRef, val homeMonth:Ref.ObjectRef<String?>,
                                  val homeHour:Ref.ObjectRef<String?>, val pickUpDay:Ref.ObjectRef<String?>,
                                  val pickUpHour:Ref.ObjectRef<String?>, val store:StoreBean,
                                  val onWarning: CheckOutVerifyLambda,val pickUpMonth:Ref.ObjectRef<String?>,
                                  val homeDay:Ref.ObjectRef<String?>,val homeMinute:Ref.ObjectRef<String?>,
                                  val pickUpMinute:Ref.ObjectRef<String?>, val viewModel:CheckoutViewModel,
                                  val shippingMethod:Ref.ObjectRef<FastShippingMethod>, val homeRegion:Ref.ObjectRef<String?>,
                                  val pickUpRegion:Ref.ObjectRef<String?>,val postcode:String,
                                  val dialog:CustomDialog,val onSubmitSuccess: CheckOutFlowSelectedLambda)
    : View.OnClickListener{


    override fun onClick(v: View){
        // Nothing runs unless ClickGuard.isAllowed returns true for this view.
        if (ClickGuard.isAllowed(v)) {
            var reserve_time = ""
            var reserve_date = ""
            // check collects the result of every later step. Name, date and hours failures clear
            // it but let the remaining checks run, so several field errors can show in one click.
            var check  = true
            val recipientName = binding.nameIlv.text
            if(recipientName == null || recipientName.isEmpty())
            {
                binding.nameIlv.showError(
                    BaseApp.instance.getString(R.string.checkout_input_the_recipient_name)
                )
                check = false
            }
            val phone = binding.phoneIlv.text
            // A missing phone returns at once, unlike the name check, so date and hours errors are
            // not shown in the same click.
            if(phone == null || phone.isEmpty())
            {
                binding.phoneIlv.showError(
                    BaseApp.instance.getString(R.string.checkout_input_recipient_mobile_phone_number)
                )
                return
            }else
            {
                // Accepts only exactly ten characters beginning with 09. A nine-character value or
                // one beginning with 08 shows the notice and returns.
                if(phone.length != 10 || !phone.startsWith("09"))
                {
                    binding.phoneIlv.showError(
                        BaseApp.instance.getString(R.string.login_input_phone_number_notice_1)
                    )
                    return
                }
            }

//                日期時間選扭檢查
            if (isHomeDelivery.element) {
                // An ASAP home delivery needs no date or time here; the current clock is checked
                // against opening hours below.
                if(isAsap.element)
                {


                }else{
                    // For a scheduled home delivery only month and hour are checked here. Day and
                    // minute are cast and parsed later without their own check.
                    if(homeMonth.element == null||(homeMonth.element as CharSequence).isEmpty())
                    {
                        check = false
                        binding.takeDateIlv.showError(
                            BaseApp.instance.getString(R.string.checkout_take_date)
                        )

                    }
                    if(homeHour.element == null||(homeHour.element as CharSequence).isEmpty())
                    {
                        binding.pickupTimeIlv.showError(
                            BaseApp.instance.getString(R.string.checkout_pickup_time)
                        )
                        check = false
                    }

                }

            } else {
                // Self pick-up requires day and hour whatever isAsap holds; month and minute are
                // not checked here.
                if(pickUpDay.element == null||(pickUpDay.element as CharSequence).isEmpty())
                {
                    binding.takeDateIlv.showError(
                        BaseApp.instance.getString(R.string.checkout_take_date)
                    )
                    check = false
                }
                if(pickUpHour.element == null||(pickUpHour.element as CharSequence).isEmpty())
                {
                    binding.pickupTimeIlv.showError(
                        BaseApp.instance.getString(R.string.checkout_pickup_time)
                    )
                    check = false
                }

            }
            // ASAP orders, in either mode, pass only while the store is open at this moment.
            if (isAsap.element) {
                val now = java.util.Calendar.getInstance()
                val hour = now.get(java.util.Calendar.HOUR_OF_DAY)
                val minute = now.get(java.util.Calendar.MINUTE)

                val sdf = java.text.SimpleDateFormat(
                    "EEEE",
                    java.util.Locale.ENGLISH
                )
                // The English weekday in lower case, such as "monday", is compared with each
                // open_hours day value.
                val dayOfWeek = sdf.format(java.util.Date()).toString().lowercase();
                var isStore = false;
                var todayDone = false
                if (store.open_hours != null) {
                    // If several entries share today's day, the last one decides isStore.
                    for (i in store.open_hours!!) {
                        if (i.day.equals(dayOfWeek))
                        {
                            todayDone = true
                            val openArray = i.open_time?.split(":")
                            val closeArray = i.close_time?.split(":")

                            // Open and close times are "HH:mm" turned into seconds since midnight,
                            // and a missing part counts as 0. Example: open 09:30 gives 34200,
                            // close 21:00 gives 75600, and a clock of 14:05 gives 50700, which
                            // lies inside, so isStore is true. Both ends are inclusive, and
                            // non-numeric text makes toInt throw.
                            val selectTime =
                                (openArray?.get(0)?.toInt() ?: 0) * 3600 + (openArray?.get(1)?.toInt() ?: 0) * 60;
                            val closeTime =
                                (closeArray?.get(0)?.toInt() ?: 0) * 3600 + (closeArray?.get(1)?.toInt() ?: 0) * 60;
                            var concatTime = hour * 3600 + minute * 60
                            isStore = selectTime <= concatTime && concatTime <= closeTime
                        }

                    }

                    // No entry for today, or a null open_hours list, counts as closed, the same as
                    // being outside the hours.
                    if(todayDone)
                    {
                        if(!isStore)
                        {
                            onWarning("目前非營業時間，請選擇預約訂單！")
                            check = false
                        }

                    }else{
                        onWarning("目前非營業時間，請選擇預約訂單！")
                        check = false
                    }




                } else {
                    onWarning("目前非營業時間，請選擇預約訂單！")
                    check = false
                }

            } else {

                // Skipped once any earlier check failed. The String casts below throw on a null
                // part, so every selected part must be set to get here.
                if(check)
                {
                    val select = java.util.Calendar.getInstance()
                    var month = ""
                    var day = ""
                    var hour = ""
                    var minute = ""
                    if (isHomeDelivery.element) {
                        month = (homeMonth.element as String)
                        day = (homeDay.element as String)
                        hour = (homeHour.element as String)
                        minute = (homeMinute.element as String)

                    } else {
                        month = (pickUpMonth.element as String)
                        day = (pickUpDay.element as String)
                        hour = (pickUpHour.element as String)
                        minute = (pickUpMinute.element as String)
                    }

                    val sdf = java.text.SimpleDateFormat(
                        "EEEE",
                        java.util.Locale.ENGLISH
                    )
                    // Calendar months are zero-based, so "3" becomes index 2. The year keeps the
                    // current value (next year for a January pick in December, as sent below);
                    // seconds and milliseconds keep the current values.
                    if (select.get(java.util.Calendar.MONTH) == java.util.Calendar.DECEMBER && month.toInt() == 1) select.add(java.util.Calendar.YEAR, 1)
                    select.set(java.util.Calendar.MONTH, month.toInt() - 1);
                    select.set(java.util.Calendar.DAY_OF_MONTH, day.toInt());
                    select.set(java.util.Calendar.HOUR_OF_DAY, hour.toInt());
                    select.set(java.util.Calendar.MINUTE, minute.toInt());

                    // The weekday of the chosen date, not of today, picks which open_hours entry
                    // applies.
                    val dayOfWeek = sdf.format(select.time).toString().lowercase();

                    val calNow = java.util.Calendar.getInstance();

                    // Unlike the ASAP path, a day without an entry or a null list leaves check
                    // unchanged, so the pick passes the hours test. Only a matching entry whose
                    // range excludes the chosen time fails it. Example: open 10:00 and close 18:00
                    // give 36000 and 64800, so a pick of 18:30 gives 66600 and check becomes
                    // false.
                    if (store.open_hours != null) {
                        for (i in store.open_hours!!) {
                            if (i.day.equals(dayOfWeek)) {
                                val openArray = i.open_time?.split(":")
                                val closeArray = i.close_time?.split(":")

                                val selectTime =
                                    (openArray?.get(0)?.toInt() ?: 0) * 3600 + (openArray?.get(1)?.toInt() ?: 0) * 60;
                                val closeTime =
                                    (closeArray?.get(0)?.toInt() ?: 0) * 3600 + (closeArray?.get(1)?.toInt() ?: 0) * 60;
                                var concatTime = hour.toInt() * 3600 + minute.toInt() * 60
                                if (selectTime > concatTime || concatTime > closeTime) {
                                    check = false
                                }

                            }

                        }


                    }




                    android.util.Log.d("Time", "${calNow.getTime()}" + "----" + select.time)
                   // check stays true only when the selected time is within opening hours and not
                   // before now. An exactly equal time passes.
                   check = check && !calNow.time.after(select.time)
                    // One warning covers both causes, whether the time is outside the hours or
                    // already past.
                    if (!check) {
                        onWarning("非營業時間，請重新選擇預約时间！")


                        check = false
                    } else {
                        android.util.Log.d("Time", "${calNow.getTime()}" + "----" + select.time)
                    }
                }

            }
//                ------------------------------------- 檢查結束


            if (check) {
                // Copies the phone field's text into viewModel.language. The !! throws if the
                // field's text is null when read again here.
                viewModel.language = binding.phoneIlv.text!!

                val calendar = java.util.Calendar.getInstance()
                var dateList: ArrayList<String?> = ArrayList()
                var month = ""
                var day = ""
                var nextYear: String? = null
                // ASAP orders keep reserve_date and reserve_time empty.
                if (!isAsap.element) {
                    if (isHomeDelivery.element) {

                        month = (homeMonth.element as String)
                        day = (homeDay.element as String)

                    } else {
                        month = (pickUpMonth.element as String)
                        day = (pickUpDay.element as String)

                    }
                    // Month and day get a leading zero below 10, so "3" becomes "03", while "12"
                    // stays as given.
                    val getCheckoutDate = month.toInt()
                    month = if(getCheckoutDate < 10)
                        "0"+getCheckoutDate.toString()
                    else
                        month


                    val dayOfMonth = day.toInt()
                    day = if(dayOfMonth < 10)
                        "0"+dayOfMonth.toString()
                    else
                        day

                    val now = java.util.Calendar.getInstance()
                    var year = now.get(java.util.Calendar.YEAR)
                    // In December a January pick is dated next year, e.g. month 1 chosen in
                    // December gives year + 1. The year is also kept for the FastShippingMethod
                    // created below.
                    if (now.get(java.util.Calendar.MONTH) == java.util.Calendar.DECEMBER && getCheckoutDate == 1) {
                        (shippingMethod.element as FastShippingMethod).year =
                            "${year + 1}"
                        nextYear = "${year + 1}"
                        year++
                    }


                    dateList.add("$year")
                    dateList.add(month)
                    dateList.add(day)
                    // Built from the home refs in both modes; the pick-up branch overwrites both
                    // reserve strings with its own values. Hour and minute are used as stored,
                    // without padding.
                    reserve_time = "${homeHour.element}:${homeMinute.element}"
                    // Joined as year/month/day, so month 3 and day 7 give the current year
                    // followed by "/03/07".
                    reserve_date = dateList.joinToString("/")
                }
                if (isHomeDelivery.element) {

                    // Replaces the ref's element, so a next-year value set above sits on the
                    // replaced object and is applied again just below. For ASAP orders region,
                    // month, day, hour and minute are empty strings.
                    shippingMethod.element = FastShippingMethod(
                        true,
                        binding.nameIlv.text,
                        binding.phoneIlv.text,
                        isAsap.element,
                        BaseApp.instance.getString(R.string.checkout_home_delivery),

                        if (isAsap.element) "" else
                            homeRegion.element as String,
                        if (isAsap.element) "" else homeMonth.element as String,
                        if (isAsap.element) "" else homeDay.element as String,
                        if (isAsap.element) "" else homeHour.element as String,
                        if (isAsap.element) "" else homeMinute.element as String

                    )
                    nextYear?.let { (shippingMethod.element as FastShippingMethod).year = it }

                    // Hands the dialog, the shared shippingMethod ref, isAsap and onSubmitSuccess
                    // to DeliveryConfirmHandler, and onWarning to ErrorTextForwarder, for the view
                    // model call.
                    viewModel.submitShippingInformation(
                        store,
                        phone, binding.nameIlv.text, isAsap.element,
                        reserve_date, reserve_time,
                        DeliveryConfirmHandler(dialog,shippingMethod, isAsap,onSubmitSuccess ),
                        ErrorTextForwarder(onWarning)
                    )


                } else {




                    // Pick-up always reads and casts all five pickUp refs, even for ASAP orders,
                    // and nothing is blanked.
                    shippingMethod.element = FastShippingMethod(
                        false,
                        binding.nameIlv.text,
                        binding.phoneIlv.text,
                        isAsap.element,
                        BaseApp.instance.getString(R.string.checkout_self_pick_up),
                        pickUpRegion.element as String,
                        pickUpMonth.element as String, pickUpDay.element as String,
                        pickUpHour.element as String, pickUpMinute.element as String
                    )
                    // The same zero-padding as above, so pick-up month "5" becomes "05" and day
                    // "12" stays "12".
                    var selection_m =
                        (pickUpMonth.element as String).toInt().let { if(it < 10) "0"+it.toString() else pickUpMonth.element as String }
                    var selection_d = (pickUpDay.element as String).toInt().let { if(it <10) "0"+it.toString() else pickUpDay.element as String }
                    var calendar = java.util.Calendar.getInstance()
                    var year = calendar.get(java.util.Calendar.YEAR)
                    // The December-to-January year bump is set directly on the newly built object,
                    // so no second step is needed here.
                    if (calendar.get(java.util.Calendar.MONTH) == java.util.Calendar.DECEMBER && selection_m.toInt() == 1) {
                        (shippingMethod.element as FastShippingMethod).year =
                            "${year + 1}"
                        year++
                    }


                    reserve_date = "$year/$selection_m/$selection_d"
                    reserve_time = "${pickUpHour.element}:${pickUpMinute.element}"
                    val name = binding.nameIlv.text

                    // Passes "fastbuy_storeview" as a fixed value together with the postcode given
                    // to this listener, and wraps onWarning in ErrorReporterLambda.
                    viewModel.selfPickupInfoBinding(
                        store,
                        phone, name, "fastbuy_storeview",
                        reserve_date, reserve_time, postcode,
                        PickupConfirmHandler(dialog,shippingMethod,  onSubmitSuccess),
                        ErrorReporterLambda(onWarning)
                    )


                }


            }

        }
    }



}
