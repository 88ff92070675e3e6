/*
 * Decides whether the store is open right now, then shows the closed banner or hides it. It scans
 * the open hours for the entry whose day equals today's English weekday name in lower case and
 * compares times as seconds from midnight. A null store, or no entry for today, counts as closed.
 */
package tw.com.rensatix.petpark.ui.product

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import app.util3.CommonUtils
import tw.com.rensatix.petpark.data.StoreBean
import app.util3.CommonUtils.Companion.viewVisible

class StoreOpenStatusLambda(
    private val fragment: ProductListFragment
) : (StoreBean?) -> Unit {
    override fun invoke(store: StoreBean?) {
        var isStoreClose = true
        store?.open_hours?.forEach {
            val calendar = Calendar.getInstance()
            val hourNow = calendar[Calendar.HOUR_OF_DAY]
            val minuteNow = calendar[Calendar.MINUTE]

            val sdf = SimpleDateFormat("EEEE", Locale.ENGLISH)
            val day = sdf.format(Date()).toString().lowercase()

            if (it.day == day) {
                val arrayOpen = it.open_time?.split(":")
                val arrayClose = it.close_time?.split(":")
                val timeOpen = (((arrayOpen?.get(0)?.toInt() ?: 0) * 3600)
                        + ((arrayOpen?.get(1)?.toInt() ?: 0) * 60))
                val timeClose = (((arrayClose?.get(0)?.toInt() ?: 0) * 3600)
                        + ((arrayClose?.get(1)?.toInt() ?: 0) * 60))
                // timeNow is always a whole minute, so the timeOpen + 1 test means strictly after
                // opening, while closing is exclusive. For example, with an opening time of 09:00
                // (32400), 09:00 is closed and 09:01 (32460) is open.
                val timeNow = (hourNow * 3600) + (minuteNow * 60)

                // 營業中：開店時間之後且尚未打烊
                if ((timeOpen + 1) <= timeNow && timeNow < timeClose) isStoreClose = false
            }
        }

        if (isStoreClose) fragment.binding.storeCloseV.viewVisible() else fragment.hideStoreClose()
    }
}
