/*
 * Binds point ledger entries to list rows, drawing each row according to one record type shared by
 * the whole adapter and set through setType. Accumulated entries show a positive orange amount
 * with a gained time and a valid-until time. Deductions and expirations show a negative grey
 * amount with a single time. Server timestamps end in a literal Z and are parsed by sdf in GMT.
 * They are then shown by parseSdf as year/month/day hour:minute in the device's default zone.
 */
package tw.com.rensatix.petpark.ui.member.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.app.BaseApp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.abs
import app.graphql2.PointAccountBody
import app.bridge2.CommonHelpers.setConcatenatedText
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.ItemPointRecordBinding
import tw.com.rensatix.petpark.ui.member.viewmodel.PointRecordType
import tw.com.rensatix.petpark.utils.FormatUtils
import util.hideView
import util.setTextColorResource
import util.showView

class PointRecordAdapter : BaseQuickAdapter<PointAccountBody, BaseDataBindingHolder<ItemPointRecordBinding>>(R.layout.item_point_record) {
    /**
     * Every row shares this value. Changing it through setType rebinds the whole list.
     */
    private var pointType: PointRecordType = PointRecordType.Accumulated
    /**
     * The 'Z' is only matched as text, so the GMT zone set in init is what makes parsed times UTC.
     */
    private var sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    /**
     * Assigned in init, which runs during construction before any bind. It keeps the default zone,
     * so the times shown are local.
     */
    private lateinit var parseSdf: SimpleDateFormat

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemPointRecordBinding>, item: PointAccountBody) {
        holder.dataBinding?.apply {
            info = item
            recordTitleTv.text = item.memo
            // These resets run before the type branch so a recycled row does not keep the expired
            // icon or an old amount. A null changeAmount leaves "+0".
            expiredIv.hideView()
            pointsTv.text = "+0"
            when (pointType) {
                PointRecordType.Accumulated -> {
                    val createdAt = item.createdAt
                    val expiredAt = item.expiredAt
                    val point = item.changeAmount
                    point?.let {
                        // abs makes the sign come only from the prefix, so a stored -50 is shown
                        // as "+" followed by the formatted 50.
                        val tempPoint = abs(it)
                        setConcatenatedText("+",FormatUtils.formatInteger(tempPoint),pointsTv)
                        pointsTv.setTextColorResource(R.color.orange_fc6b32)
                    }
                    val nowTime = System.currentTimeMillis()
                    // startTime actually holds the expiry instant in epoch milliseconds, which is
                    // compared with nowTime below.
                    val startTime = sdf.parse(expiredAt.toString()).time

                    val startTimeText = createdAt.toString().getFormatTime(sdf, parseSdf, false)
                    // Passing true here means an expiry whose local hour and minute are both 0,
                    // such as 00:00, is displayed as 23:59 of the day before.
                    val finishTimeText = expiredAt.toString().getFormatTime(sdf, parseSdf, true)
                    startTv.text = String.format(
                        "%s %s\n%s %s",
                        BaseApp.instance.getString(R.string.point_gained_time),
                        startTimeText,
                        BaseApp.instance.getString(R.string.point_working_time),
                        finishTimeText
                    )
                    // The icon shows only for entries already past expiry with a positive amount.
                    // A null or non-positive amount never shows it.
                    if ((nowTime > startTime) && (point ?: 0) > 0) {
                        expiredIv.showView()
                    }
                }

                PointRecordType.Deduction -> {
                    val createdAt = item.createdAt
                    val point = item.changeAmount
                    point?.let {
                        val tempPoint = abs(it)
                        setConcatenatedText("-",FormatUtils.formatInteger(tempPoint),pointsTv)
                        pointsTv.setTextColorResource(R.color.grey_404040)
                    }
                    // Deduction and Expired rows show only the creation time, labelled as the used
                    // time or the expired time.
                    val time = sdf.parse(createdAt.toString())
                    startTv.text = String.format("%s %s", BaseApp.instance.getString(R.string.point_used_time), parseSdf.format(time)?:"")
                }

                PointRecordType.Expired -> {
                    val createdAt = item.createdAt
                    val point = item.changeAmount
                    point?.let {
                        val tempPoint = abs(it)
                        setConcatenatedText("-",FormatUtils.formatInteger(tempPoint),pointsTv)
                        pointsTv.setTextColorResource(R.color.grey_404040)
                    }
                    val time = sdf.parse(createdAt.toString())
                    startTv.text = String.format("%s %s", BaseApp.instance.getString(R.string.point_expired_time), parseSdf.format(time)?:"")
                    // Expired rows always show the icon.
                    expiredIv.showView()
                }
            }
        }
    }

    // With minus1Sec set, a time at exactly midnight is shown one second earlier.
    private fun String?.getFormatTime(sdf: SimpleDateFormat, targetSdf: SimpleDateFormat, minus1Sec: Boolean): String {
        // Null or empty input returns an empty string. Otherwise the parsed time, minus 1000 ms
        // when the rule above applies, is formatted with targetSdf.
        val targetMillis = buildString {
            if (!this@getFormatTime.isNullOrEmpty()) {
                val target = if (minus1Sec) {
                    val myCal = Calendar.getInstance()
                    myCal.time = sdf.parse(this@getFormatTime)
                    val minute = myCal.get(Calendar.MINUTE)
                    val hour = myCal.get(Calendar.HOUR_OF_DAY)
                    if ((minute == 0) && (hour == 0)) {
                        myCal.time.time - 1000
                    } else {
                        myCal.time.time
                    }
                } else {
                    sdf.parse(this@getFormatTime)?.time ?: 0L
                }
                append(targetSdf.format(target))
            }
        }
        return targetMillis
    }

    init {
        // GMT here matches the trailing Z in server times.
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        parseSdf = SimpleDateFormat("yyyy/MM/dd HH:mm")
    }

    /**
     * The type decides how every row is laid out, so the whole list is redrawn rather than single
     * items.
     */
    fun setType(type: PointRecordType) {
        this.pointType = type
        notifyDataSetChanged()
    }
}
