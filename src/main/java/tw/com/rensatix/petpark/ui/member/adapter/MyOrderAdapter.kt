/*
 * Binds each order to a consumption-record card and supports the library's load-more paging. For
 * each row it sets the spacing, the order number, and a store label and color chosen by storeId.
 * It also sets a status chip colored by whether the order is finished, a payment line built from
 * the payment method title and delivery value, the creation time and the grand total. Orders still
 * awaiting payment also show a deadline one hour after creation.
 */
package tw.com.rensatix.petpark.ui.member.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import com.chad.library.adapter.base.module.LoadMoreModule
import app.util3.CommonUtils
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.OrderBean
import tw.com.rensatix.petpark.data.PaymentAdditionalInfo
import tw.com.rensatix.petpark.databinding.ItemConsumptionRecordOnlineBinding
import tw.com.rensatix.petpark.utils.FormatUtils

/**
 * The constructor context is used only to compute the margin; binding reads the adapter's own
 * context.
 */
class MyOrderAdapter(context: Context) :
    BaseQuickAdapter<OrderBean, BaseDataBindingHolder<ItemConsumptionRecordOnlineBinding>>(R.layout.item_consumption_record_online),
    LoadMoreModule {
    /**
     * Converts 15dp to pixels with rounding. For example, density 3.0 gives 45.5, truncated to 45,
     * and density 1.5 gives 22.5 + 0.5, which becomes 23.
     */
    var MARGINVALUE = ((15 * context.resources.displayMetrics.density) + 0.5f).toInt()
    /**
     * Display pattern for both the creation time and the payment deadline.
     */
    val TIMEFORMAT = "yyyy/MM/dd HH:mm"

    override fun convert(
        holder: BaseDataBindingHolder<ItemConsumptionRecordOnlineBinding>,
        item: OrderBean
    ) {
        val orderBeanBean = holder.dataBinding
        orderBeanBean?.let { ob ->
            val params =
                orderBeanBean.orderItemRootLayout.layoutParams as RecyclerView.LayoutParams
            // The first item also gets a top margin
            if (holder.adapterPosition == 0) {
                params.setMargins(
                    MARGINVALUE,
                    MARGINVALUE,
                    MARGINVALUE,
                    MARGINVALUE
                );
            } else {
                // Later rows get no top margin, so the gap between cards comes only from the
                // previous card's bottom margin.
                params.setMargins(
                    MARGINVALUE,
                    0,
                    MARGINVALUE,
                    MARGINVALUE
                );
            }

            // Reassigning the params is what applies the new margins to the view.
            orderBeanBean.orderItemRootLayout.layoutParams = params
            orderBeanBean.imageUrl = item.mainPic
            orderBeanBean.orderNoTv.text = String.format(
                context.getString(R.string.order_number_value),
                item.incrementId
            )
            // Only store ids 1 and 4 have a label. Any other id clears the text and leaves the
            // text color as it was.
            when (item.storeId) {
                1 -> {
                    orderBeanBean.storeType.text =
                        context.resources.getString(R.string.find_online_shopping)
                    orderBeanBean.storeType.setTextColor(
                        context.resources.getColor(
                            R.color.green_4F9203,
                            null
                        )
                    )
                }

                4 -> {
                    orderBeanBean.storeType.text =
                        context.resources.getString(R.string.find_fast_shipping)
                    orderBeanBean.storeType.setTextColor(
                        context.resources.getColor(
                            R.color.orange_fc6b32,
                            null
                        )
                    )
                }

                else -> {
                    orderBeanBean.storeType.text = ""
                }
            }

            orderBeanBean.orderStatusTv.text = item.statusName
            // These three statuses count as finished and get a grey chip. Every other status gets
            // the yellow chip with orange text.
            if (item.status == "canceled" || item.status == "complete" || item.status == "closed") {
                CommonUtils.setBackgroundResource(
                    R.drawable.corn_20_solid_grey,
                    orderBeanBean.orderStatusTv
                )
                orderBeanBean.orderStatusTv.setTextColor(context.resources.getColor(R.color.grey_666666))
            } else {
                CommonUtils.setBackgroundResource(
                    R.drawable.corn_20_solid_yellow,
                    orderBeanBean.orderStatusTv
                )
                orderBeanBean.orderStatusTv.setTextColor(context.resources.getColor(R.color.orange_fc6b32))
            }
            val typeName: String = item.orderDeliveryValue?:""
            // Scans every payment info entry and keeps the value of the last one whose key
            // contains method_title. A null or empty list, or no match, yields an empty string.
            val paritialName: String = item.extensionAttributes?.paymentAdditionalInfo?.let {
                var partialName = ""
                if (it.isNotEmpty()) {
                    for (paymentAdditionalInfo: PaymentAdditionalInfo in it) {
                        if (paymentAdditionalInfo.key?.contains("method_title") == true) {
                            partialName = paymentAdditionalInfo.value ?: ""
                        }
                    }
                }
                partialName
            } ?: run { "" }
            // With both parts missing, this shows just " | ".
            orderBeanBean.paymentMethodTv.text = "$paritialName | $typeName"
            // A null createdAt becomes an empty string before formatting.
            orderBeanBean.paymentTimeTv.text = FormatUtils.formatDateString(item.createdAt?:"", TIMEFORMAT)
            // A null grand total is shown as $ followed by the formatted 0.
            orderBeanBean.amountTv.text ="$"+ FormatUtils.formatInteger(item.baseGrandTotal?:0)
            if ((item.status == "pending_payment")) {
                // createdAt is read as GMT here, while the output formatter below uses the
                // device's default zone, so the deadline is shown in local time. For example,
                // 10:30:00 GMT becomes 11:30 GMT before that conversion.
                val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                formatter.setTimeZone(TimeZone.getTimeZone("GMT"))
                val date = formatter.parse(item.createdAt)
                // Payment deadline is one hour after the order was created
                orderBeanBean.orderNoticeTv.text = String.format(context.getString(R.string.finish_pay_time),  SimpleDateFormat(TIMEFORMAT).format(
                    Calendar.getInstance().apply {
                        setTime(date)
                        add(Calendar.HOUR_OF_DAY, 1)
                    }.time))
                orderBeanBean.orderNoticeTv.visibility = View.VISIBLE
            } else {
                orderBeanBean.orderNoticeTv.visibility = View.GONE
            }
        }

    }
}
