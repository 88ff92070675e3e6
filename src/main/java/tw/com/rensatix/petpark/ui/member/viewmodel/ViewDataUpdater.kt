/*
 * Turns a point-account response into RuleViewModel state: the balance, the points expiring within
 * 30 days, and three lists sorted newest first by createdAt. The lists are reset before parsing,
 * and ok is called last with the balance.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

import app.graphql2.PointAccountBody
import app.graphql2.PointAccountData
import app.query3.PointHistoryType
import tw.com.rensatix.petpark.utils.AppState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

class ViewDataUpdater(
    private val viewModel: RuleViewModel,
    private val ok: (Int) -> Unit?) : Function1<PointAccountData, Unit> {
    override fun invoke(data: PointAccountData) {
        val items = mutableListOf<PointAccountBody>()
        // The three lists are read-only, so each is replaced by an empty one.
        viewModel.filteredItems = ArrayList()
        viewModel.selectedItems = ArrayList()
        viewModel.historyItems = ArrayList()
        if (data.findPointaccount.isNullOrEmpty().not()) {
            // The balance comes only from the first entry, or 0 when that entry has none; with no
            // entries it is left unchanged, so ok reports the earlier value.
            AppState.pointBalance.value = data.findPointaccount?.get(0)?.body?.balance ?: 0
            data.findPointaccount?.forEach { point ->
                if (point?.body != null) {
                    items.add(point.body!!)
                }
            }
        }
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, 30)
        val expiredDate = cal.timeInMillis
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        // GMT makes the literal Z in the timestamps be read as UTC rather than device local time.
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        val usableItems = mutableListOf<PointAccountBody>()
        items.forEach {
            if (it.expiredAt != null) {
                val date = sdf.parse(it.expiredAt.toString())!!.time
                val use = date > System.currentTimeMillis()
                val exp = date <= expiredDate
                // An entry counts only if it expires after now and no later than 30 days from now:
                // one expiring in 10 days is kept, and one expiring in 31 days or already past is
                // not.
                if (use && exp) {
                    usableItems.add(it)
                }
            }
        }
        var count = 0
        usableItems.forEach {
            // Sums localBalance over the kept entries, so 50 and 30 give 80; a null value throws.
            count += it.localBalance!!.toInt()
        }
        viewModel.count.value = count

        val sdfFull = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        sdfFull.timeZone = TimeZone.getTimeZone("GMT")
        viewModel.filteredItems = items.filter { it.changeAmount != null && it.changeAmount!! > 0 }
            .sortedWith(DateComparator(sdfFull, 0)).toMutableList()
        // Only deductions of type REFUND, POINT_REDEMPTION or POINT_DISCOUNT go here; positive
        // changes went to filteredItems, and EXPIRED entries go to historyItems whatever their
        // sign.
        viewModel.selectedItems = items.filter {
            val down = it.changeAmount != null && it.changeAmount!! < 0
            val history = (it.type == PointHistoryType.REFUND || it.type == PointHistoryType.POINT_REDEMPTION || it.type == PointHistoryType.POINT_DISCOUNT)
            down && history
        }.sortedWith(DateComparator(sdfFull, 1)).toMutableList()
        viewModel.historyItems = items.filter { it.type == PointHistoryType.EXPIRED }.sortedWith(
            DateComparator(sdfFull, 2)).toMutableList()
        ok.invoke(AppState.pointBalance.value ?: 0)
    }
}
