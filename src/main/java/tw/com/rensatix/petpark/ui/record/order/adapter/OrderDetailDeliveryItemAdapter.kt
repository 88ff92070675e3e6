/*
 * Binds each shipment into a delivery card with its number, a status line and a nested product
 * list. The status comes from the shipment's own JSON history when store_id is 1, and otherwise
 * from the single text set through setFastBuyStatus. Each bind builds a fresh
 * OrderDetailDeliveryProductAdapter, copies the canBuyAgain flag into it, and passes the tapped
 * product from its buy-again taps to addToCard. Both setters only store values, so the adapter
 * must be refreshed before cards already on screen change.
 */
package tw.com.rensatix.petpark.ui.record.order.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.gson.Gson

import com.chad.library.adapter.base.module.LoadMoreModule

import com.google.gson.reflect.TypeToken

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.History
import tw.com.rensatix.petpark.data.OrderShipment
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.databinding.ItemOrderDetailDeliveryBinding

class OrderDetailDeliveryItemAdapter(val mContext: Context,  val addToCard: (product: ProductBean) -> Unit) :
    BaseQuickAdapter<OrderShipment, BaseDataBindingHolder<ItemOrderDetailDeliveryBinding>>(R.layout.item_order_detail_delivery), LoadMoreModule {
    //是否可再購買
    private var canBuyAgain = true
    /**
     * Shared by every card whose store_id isn't 1; when empty, those cards show the no-status
     * view.
     */
    private var statusName = ""
    override fun convert(holder: BaseDataBindingHolder<ItemOrderDetailDeliveryBinding>, item: OrderShipment) {
        holder.dataBinding?.let {
            it.dataListLayout.visibility = View.VISIBLE
            // Adapter position 0 gets the bottom-rounded background and every other position the
            // fully rounded one.
            if (holder.adapterPosition == 0){
                it.deliveryItemRootLy.setBackgroundResource(R.drawable.corn_10_solid_white_bottom)
            }else{
                it.deliveryItemRootLy.setBackgroundResource(R.drawable.corn_10_solid_white)
            }
            // A null or empty increment_id shows "-".
            it.deliveryNumberTv.text = if(!TextUtils.isEmpty(item.increment_id)) item.increment_id else "-"
            if (item.store_id == 1) {
                // If history is empty, or parses to an empty list, the no-status view is shown.
                it.noDeliveryStatusTv.visibility = View.VISIBLE
                it.deliveryStatusTv.visibility = View.GONE
                if (!item.extension_attributes?.history.isNullOrEmpty()) {
                    // Gson reads the whole history string as one History object, whose History
                    // list holds the entries.
                    val orderDeliveryStatus: History = Gson().fromJson(item.extension_attributes?.history,HistoryTypeToken().type)
                    if (orderDeliveryStatus.History.isNotEmpty()) {
                        val lastItem = orderDeliveryStatus.History.last()
                        // Only the last entry counts; a null status is mapped as an empty string,
                        // and an empty mapped name keeps the no-status view.
                        val shipmentStatus = item.getShipmentName(lastItem.status?: "")
                        if (shipmentStatus.isNotEmpty()) {
                            it.noDeliveryStatusTv.visibility = View.GONE
                            it.deliveryStatusTv.visibility = View.VISIBLE
                            it.deliveryStatusTv.text = shipmentStatus
                        } else {
                            it.noDeliveryStatusTv.visibility = View.VISIBLE
                            it.deliveryStatusTv.visibility = View.GONE
                        }
                    }
                }
            } else {
                if (statusName.isNotEmpty()) {
                    it.noDeliveryStatusTv.visibility = View.GONE
                    it.deliveryStatusTv.visibility = View.VISIBLE
                    it.deliveryStatusTv.text = statusName
                } else {
                    it.noDeliveryStatusTv.visibility = View.VISIBLE
                    it.deliveryStatusTv.visibility = View.GONE
                }
            }
            val contentAdapter = OrderDetailDeliveryProductAdapter()
            contentAdapter.setHasStableIds(false)
            contentAdapter.addChildClickViewIds(R.id.buy_again)
            // The position is the nested list's own, so the product comes from this shipment's
            // items.
            contentAdapter.setOnItemChildClickListener { _, _, position ->
                addToCard(contentAdapter.getItem(position).product)
            }
            it.dataRecycler.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            it.dataRecycler.adapter = contentAdapter
            contentAdapter.setList(item.items)
            // The flag is set after setList, and notifyDataSetChanged makes the rows rebind so
            // they read it.
            contentAdapter.setCanBuyAgain(canBuyAgain)
            contentAdapter.notifyDataSetChanged()
        }
    }

    fun setCanBuyAgain(isCanBuyAgain: Boolean) {
        canBuyAgain = isCanBuyAgain
    }

    fun setFastBuyStatus(status: String) {
        statusName = status
    }

    /**
     * Subclass that carries History as the target type for Gson.
     */
    private class HistoryTypeToken : TypeToken<History>()
}
