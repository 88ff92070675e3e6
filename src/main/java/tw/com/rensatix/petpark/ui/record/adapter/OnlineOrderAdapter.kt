/*
 * Binds one online order per row of a paged RecyclerView list, and load-more paging is available
 * through LoadMoreModule. BaseQuickAdapter calls convert for each visible row. Convert first sets
 * the row's margins by position, then fills the data-binding fields from the OrderBean. Most
 * fields fall back to empty text or zero when the bean value is null.
 */
package tw.com.rensatix.petpark.ui.record.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.OrderBean
import tw.com.rensatix.petpark.databinding.ItemConsumptionRecordOnlineBinding
import tw.com.rensatix.petpark.utils.FormatUtils
import app.util3.CommonUtils

class OnlineOrderAdapter(val mContext: Context) :
    BaseQuickAdapter<OrderBean, BaseDataBindingHolder<ItemConsumptionRecordOnlineBinding>>(R.layout.item_consumption_record_online),
    LoadMoreModule {
    /**
     * 15 dp converted to pixels and rounded to the nearest integer by adding 0.5 before
     * truncating; at density 2.0 that gives 30.5, so 30 px.
     */
    var MARGINVALUE = (15 * mContext.resources.displayMetrics.density + 0.5f).toInt()
    val TIMEFORMAT = "yyyy/MM/dd HH:mm"
    public override fun convert(
        holder: BaseDataBindingHolder<ItemConsumptionRecordOnlineBinding>,
        item: OrderBean
    ) {
        holder.dataBinding?.let { binding ->
            binding.orderItemRootLayout.run {
                val params = layoutParams as RecyclerView.LayoutParams
                // Only the first row gets a top margin. Later rows use a top margin of 0, so each
                // gap between rows comes from the bottom margin of the row above.
                if (holder.adapterPosition == 0) {
                    params.setMargins(MARGINVALUE, MARGINVALUE, MARGINVALUE, MARGINVALUE)
                } else {
                    params.setMargins(MARGINVALUE, 0, MARGINVALUE, MARGINVALUE)
                }
                layoutParams = params
            }
            binding.imageUrl = item.mainPic

            binding.orderNoTv.text =
                String.format(mContext.getString(R.string.order_number_value), item.incrementId)

            // Only store ids 1 and 4 get a label; any other id clears the text, so a recycled row
            // never keeps an old label.
            when (item.storeId) {
                1 -> binding.storeType.text =
                    mContext.resources.getString(R.string.find_online_shopping)

                4 -> binding.storeType.text =
                    mContext.resources.getString(R.string.find_fast_shipping)

                else -> binding.storeType.text = ""
            }
            binding.orderStatusTv.text = item.statusName
            // The status badge uses the same grey background and text color whatever the status
            // is.
            CommonUtils.setBackgroundResource(R.drawable.corn_20_solid_grey, binding.orderStatusTv)
            binding.orderStatusTv.setTextColor(mContext.resources.getColor(R.color.grey_666666))

            val deliveryLabel = item.shippingDescription ?: ""
            val paymentAdditionalInfo =
                item.extensionAttributes?.paymentAdditionalInfo
            // the last "method_title" entry wins; a null value resets it to empty
            var methodTilte = ""
            if (!paymentAdditionalInfo.isNullOrEmpty()) {
                for (info in paymentAdditionalInfo) {
                    // This is a substring match, so any key that contains "method_title" counts.
                    if (info.key?.contains("method_title") == true) {
                        methodTilte = info.value ?: ""
                    }
                }
            }
            // With no payment title this shows " | " followed by the delivery label, for example "
            // | Home delivery".
            binding.paymentMethodTv.text = "$methodTilte | $deliveryLabel"
            binding.paymentTimeTv.text =
                FormatUtils.formatDateString(item.createdAt ?: "", TIMEFORMAT)

            // A null total is shown as "$" plus the formatted value of 0.
            binding.amountTv.text =
                "$" + FormatUtils.formatInteger(item.baseGrandTotal ?: 0)

            // The notice view is hidden on every row.
            binding.orderNoticeTv.visibility = View.GONE
        }
    }
}
