/*
 * Binds one in-store order per row of a paged RecyclerView list, and load-more paging is available
 * through LoadMoreModule. Each convert call sets margins by position and then writes the store
 * name, sale type, paid time and total into the data-binding views.
 */
package tw.com.rensatix.petpark.ui.record.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.StoreOrderListItem
import tw.com.rensatix.petpark.databinding.ItemStoreOrderRecordBinding
import tw.com.rensatix.petpark.utils.FormatUtils

class StoreOrderAdapter(mContext: Context) :
    BaseQuickAdapter<StoreOrderListItem, BaseDataBindingHolder<ItemStoreOrderRecordBinding>>(R.layout.item_store_order_record),
    LoadMoreModule {
    /**
     * 15 dp in pixels, rounded to the nearest integer; at density 3.0 that is 45.5, which
     * truncates to 45.
     */
    var MARGINVALUE = (15 * mContext.resources.displayMetrics.density + 0.5f).toInt()
    public override fun convert(
        holder: BaseDataBindingHolder<ItemStoreOrderRecordBinding>,
        item: StoreOrderListItem
    ) {
        holder.dataBinding?.run {
            orderItemRootLayout.run {
                val params = layoutParams as RecyclerView.LayoutParams
                // The first row gets a top margin and later rows get none, so rows are separated
                // only by bottom margins.
                if (holder.adapterPosition == 0) {
                    params.setMargins(MARGINVALUE, MARGINVALUE, MARGINVALUE, MARGINVALUE)
                } else {
                    params.setMargins(MARGINVALUE, 0, MARGINVALUE, MARGINVALUE)
                }
                layoutParams = params
            }
            orderNoTv.text = item.storeDisplayName
            saleType.text = item.saleType
            paymentTimeTv.text = FormatUtils.formatDateString(item.paidAt, "yyyy/MM/dd HH:mm")
            // A null total is shown as the formatted value of 0.
            amountTv.text = "$" + FormatUtils.formatInteger(item.total ?: 0)
        }
    }
}
