/*
 * Binds each shipment into a tracking row with a numbered title, the first track's number, a copy
 * button that hands that number to copyAction, and a status text derived from the shipment's JSON
 * history.
 */
package tw.com.rensatix.petpark.ui.record.order.adapter

import android.annotation.SuppressLint
import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.emarsys.core.util.JsonUtils

import com.chad.library.adapter.base.module.LoadMoreModule

import org.json.JSONObject

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.OrderShipment
import tw.com.rensatix.petpark.databinding.ItemRecordShippingInfoBinding

class OrderDetailShippingItemAdapter(val mContext: Context, val copyAction: (trackNumber: String) -> Unit) :
    BaseQuickAdapter<OrderShipment, BaseDataBindingHolder<ItemRecordShippingInfoBinding>>(R.layout.item_record_shipping_info), LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemRecordShippingInfoBinding>, item: OrderShipment) {
        holder.dataBinding?.let {
            // The title suffix is the shipment's index in data plus one, so the third shipment
            // shows 3.
            it.deliveryOrderTitle.text = context.getString(R.string.shipping_track_number) + (data.indexOf(item)+1)
            it.deliveryOrderId.text = item.tracks.first().track_number
            it.deliveryOrderStatusTv.text = getLastShippingStatus(item)
            it.deliveryOrderIdCopyBtn.setOnClickListener {
                copyAction(item.tracks.first().track_number)
            }
        }
    }

    /**
     * Parses history as an object with a History array, keeps the entry whose CompleteTime is
     * greatest, and maps its Status through getShipmentName.
     */
    private fun getLastShippingStatus(item: OrderShipment): String {
        try {
            val jsonString = item.extension_attributes?.history ?: ""
            val jsonObject = JSONObject(jsonString)
            val jsonArray = jsonObject.getJSONArray("History")
            val entries = JsonUtils.toMutableList(jsonArray).map {
                Pair(it.getString("CompleteTime"), it.getString("Status"))
            }
            // The comparison is by string order: between "09:30" and "10:05", "10:05" wins.
            val latestEntry = entries.maxByOrNull { it.first }
            val latestStatus = latestEntry?.second ?: ""
            val shipmentStatus = item.getShipmentName(latestStatus)
            item.tracks.first().track_number
            // When the mapped name is empty but a track number exists, a fixed fallback text is
            // returned instead.
            if (shipmentStatus == "" && item.tracks.first().track_number.isNotEmpty()) {
                return "已出貨"
            }
            return shipmentStatus
        } catch (e: Exception) {
            if (item.tracks.first().track_number.isNotEmpty()) {
                return "已出貨"
            }
            return ""
        }
    }

}
