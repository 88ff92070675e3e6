/*
 * Renders each point account as a line stating its balance and when it expires. A non-empty
 * expiredAt string is parsed as a UTC timestamp with sdf and reformatted as a year-month-day date
 * with sdf1. A null or empty expiredAt yields the never-expires text instead. Both formatters are
 * shared by every row.
 */
package tw.com.rensatix.petpark.ui.cart.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.app.BaseApp
import app.graphql2.PointAccountBody
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.ItemPointRecordExpiredBinding
import tw.com.rensatix.petpark.utils.FormatUtils
import java.text.SimpleDateFormat
import java.util.TimeZone

class MyPointRecordExpiredAdapter :
    BaseQuickAdapter<PointAccountBody, BaseDataBindingHolder<ItemPointRecordExpiredBinding>>(
        R.layout.item_point_record_expired
    ) {

    /**
     * The trailing Z is a quoted literal, so the time zone comes only from the timeZone set before
     * each parse. Text that doesn't match this pattern makes parse throw ParseException.
     */
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    /**
     * This formats in the device's default time zone, so an instant late in the UTC day can show
     * as the next date in zones ahead of UTC.
     */
    val sdf1 = SimpleDateFormat("yyyy年MM月dd日")
    override fun convert(
        holder: BaseDataBindingHolder<ItemPointRecordExpiredBinding>,
        item: PointAccountBody
    ) {
        holder.dataBinding?.let {
            val value = item.expiredAt;
            // A null balance is shown as 0.
            val localBalance = item.localBalance;

            if (value != null) {
                if (value is String) {
                    if (value.isEmpty()) {
                        it.endTv.text = String.format(
                            BaseApp.instance!!.getString(
                                R.string.cart_points_is_forever,
                                FormatUtils.formatInteger(localBalance ?: 0)
                            )
                        )
                    } else {
                        sdf.timeZone = TimeZone.getTimeZone("GMT")
                        val dateInput = sdf.parse(value)
                        val s = sdf1.format(dateInput)
                        it.endTv.text = String.format(
                            BaseApp.instance!!.getString(
                                R.string.cart_points_will_be_expired_at,
                                FormatUtils.formatInteger(localBalance ?: 0),
                                s
                            )
                        )
                    }
                }
            } else {
                it.endTv.text = String.format(
                    BaseApp.instance!!.getString(
                        R.string.cart_points_is_forever,
                        FormatUtils.formatInteger(localBalance ?: 0)
                    )
                )
            }
        }
    }
}
