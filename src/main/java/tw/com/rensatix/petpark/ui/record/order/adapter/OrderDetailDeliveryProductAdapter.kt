/*
 * Binds each product of a shipment into the same purchase row layout used for ordered items: name,
 * "x" plus quantity, formatted price, SKU line and image URL, plus an underlined buy-again link.
 * The parent delivery adapter creates one instance per card and sets canBuyAgain before refreshing
 * it.
 */
package tw.com.rensatix.petpark.ui.record.order.adapter

import android.graphics.Paint
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.app.BaseApp

import com.chad.library.adapter.base.module.LoadMoreModule

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductInShipment
import tw.com.rensatix.petpark.databinding.ItemOnlineOrderDetailPurchaseItemBinding
import tw.com.rensatix.petpark.utils.FormatUtils

class OrderDetailDeliveryProductAdapter :
    BaseQuickAdapter<ProductInShipment, BaseDataBindingHolder<ItemOnlineOrderDetailPurchaseItemBinding>>(R.layout.item_online_order_detail_purchase_item), LoadMoreModule {

    /**
     * When false, the buy-again link is hidden on every row; rows read it only when they are
     * bound.
     */
    private var canBuyAgain = true

    override fun convert(holder: BaseDataBindingHolder<ItemOnlineOrderDetailPurchaseItemBinding>, item: ProductInShipment) {
        holder.dataBinding?.let {
            // Underline is added to the existing paint flags.
            it.buyAgain.paint.flags = it.buyAgain.paint.flags or Paint.UNDERLINE_TEXT_FLAG
            it.productName.text = item.name
            it.countTv.text = "x${item.qty}"
            it.priceTv.text = "$"+FormatUtils.formatInteger(item.price)
            it.skuTv.text =  BaseApp.instance.getString(R.string.product_sku, item.sku)
            it.imageUrl = item.productUrl
            it.buyAgain.visibility = if (canBuyAgain) View.VISIBLE else View.GONE
        }
    }


    /**
     * Only stores the flag; rows must be rebound to pick it up.
     */
    fun setCanBuyAgain(isCanBuyAgain: Boolean) {
        canBuyAgain = isCanBuyAgain
    }
}
