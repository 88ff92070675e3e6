/*
 * Decides whether the store is closed right now, then shows the closed view or asks the fragment
 * to hide it. Each open_hours entry counts as closed unless it names today's English weekday and
 * the current time falls inside its open and close times. The store counts as closed only when
 * every entry counts as closed.
 */
package tw.com.rensatix.petpark.ui.shopping

import app.util3.CommonUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import tw.com.rensatix.petpark.data.StoreBean
import app.util3.CommonUtils.Companion.viewVisible

class StoreOpenStateLambda(
    private val fragment: FastShoppingFragment
) : Function1<StoreBean?, Unit> {
    override fun invoke(storeBean: StoreBean?) {
        // A null storeBean or null open_hours gives true, so the closed view is shown; an empty
        // list also gives true, because all of an empty list is true.
        val isStoreClose = storeBean?.let { bean ->
            bean.open_hours?.map { hour ->
                // 取目前的時間
                val userCalendar = Calendar.getInstance()
                val userHour = userCalendar.get(Calendar.HOUR_OF_DAY)
                val userMinute = userCalendar.get(Calendar.MINUTE)
                // Seconds are ignored, so 09:59:59 compares as 09:59.
                val currentTimeInSeconds = userHour * 3600 + userMinute * 60

                // 取今天星期?
                val today = SimpleDateFormat(
                    "EEEE",
                    Locale.ENGLISH
                ).format(Date()).toString().lowercase()
                // Today is the lowercase English weekday, for example monday, and the day values
                // must match that form exactly.
                if (hour.day != today) return@map true

                // 計算開始與結束時間
                val openTimeParts = hour.open_time?.split(":")
                val closeTimeParts = hour.close_time?.split(":")
                // A missing time counts as 0, and 09:30 becomes 9×3600 + 30×60 = 34200; a
                // non-numeric part makes toInt throw.
                val openTimeInSeconds = (openTimeParts?.get(0)?.toInt()
                    ?: 0) * 3600 + (openTimeParts?.get(1)?.toInt() ?: 0) * 60
                val closeTimeInSeconds = (closeTimeParts?.get(0)?.toInt()
                    ?: 0) * 3600 + (closeTimeParts?.get(1)?.toInt() ?: 0) * 60

                // 比較現在時間是否在開始與結束時間之內
                currentTimeInSeconds < openTimeInSeconds ||
                        currentTimeInSeconds >= closeTimeInSeconds
            }?.all { it }
        } ?: true

        if (isStoreClose) {
            fragment.binding.storeCloseV.viewVisible()
        } else {
            fragment.hideStoreClose()
        }
    }
}
