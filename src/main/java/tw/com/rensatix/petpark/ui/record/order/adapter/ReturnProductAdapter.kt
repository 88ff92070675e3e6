/*
 * Lists the returned products of an order, binding each Item's status badge, return number,
 * request date and buyer name. Three inputs besides the adapter's data feed convert. The list set
 * by setDataList decides which row is last, customerName set by setCustomerName fills buyerName,
 * and the adapter position decides the title. Neither setter triggers a rebind, so both need to be
 * called before rows are bound.
 */
package tw.com.rensatix.petpark.ui.record.order.adapter

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.util3.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.Item
import tw.com.rensatix.petpark.databinding.ItemOnlineOrderDetailReturnProductItemBinding
import tw.com.rensatix.petpark.utils.FormatUtils

/**
 * 功能說明:退貨單列表
 */
class ReturnProductAdapter() :
    BaseQuickAdapter<Item, BaseDataBindingHolder<ItemOnlineOrderDetailReturnProductItemBinding>>(
        R.layout.item_online_order_detail_return_product_item,
        null
    ), LoadMoreModule {
    /**
     * Used only for its size, to find the last row. It is separate from the adapter's own data, so
     * a list of a different length moves the hidden divider to another row.
     */
    var list: List<Item>? = null
    var customerName: MutableLiveData<String> = MutableLiveData()
    fun setDataList(list: List<Item>) {
        this.list = list
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemOnlineOrderDetailReturnProductItemBinding>,
        item: Item
    ) {
        holder.dataBinding?.apply {
            // With list unset the target index is -1, so no row hides its divider. With a 3-item
            // list, position 2 hides it.
            if (holder.adapterPosition == (list?.size ?: 0) - 1) {
                bottomLineView.visibility = View.GONE
            } else {
                bottomLineView.visibility = View.VISIBLE
            }
            // Only the first row shows the section title.
            if (holder.adapterPosition == 0) {
                returnProductInfoTitle.visibility = View.VISIBLE
            } else {
                returnProductInfoTitle.visibility = View.GONE
            }

            // These six statuses get the grey badge. Any other status, including null, gets the
            // yellow badge with orange text.
            if (item.status == "received" || item.status == "received_on_item" ||
                item.status == "processed_closed" || item.status == "closed" ||
                item.status == "rejected_on_item" || item.status == "approved_on_item"
            ) {
                CommonUtils.setBackgroundResource(R.drawable.corn_20_solid_grey, returnProductItemOrderStatus)
                returnProductItemOrderStatus.setTextColor(context.resources.getColor(R.color.grey_666666))
            } else {
                CommonUtils.setBackgroundResource(
                    R.drawable.corn_20_solid_yellow, returnProductItemOrderStatus)
                returnProductItemOrderStatus.setTextColor(context.resources.getColor(R.color.orange_fc6b32))

            }
            returnProductItemOrderStatus.text = item.statusName
            returnNumber.text = item.increment_id
            // The request date is reformatted to year/month/day separated by slashes.
            returnProductItemOrderDate.text=FormatUtils.formatDateString(item.date_requested,"yyyy/MM/dd")
            // Read once at bind time, and a null name shows as empty text.
            buyerName=customerName.value?:""

        }
    }

    /**
     * LiveData.setValue must run on the main thread. Rows already bound keep the old name until
     * they are rebound.
     */
    fun setCustomerName(name: String) {
        customerName.value = name
    }

    public override fun getDefItemCount(): Int {
        return super.getDefItemCount()
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
