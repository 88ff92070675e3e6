/*
 * Binds each ordered item into a purchase row: name, "x" plus the ordered quantity, formatted row
 * total, SKU line and image URL, with an underlined buy-again link whose visibility follows the
 * canBuyAgain flag shared by all rows.
 */
package tw.com.rensatix.petpark.ui.record.order.adapter

import android.graphics.Paint
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.app.BaseApp

import com.chad.library.adapter.base.module.LoadMoreModule

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ItemXX
import tw.com.rensatix.petpark.databinding.ItemOnlineOrderDetailPurchaseItemBinding
import tw.com.rensatix.petpark.utils.FormatUtils

class BuyProductAdapter :
    BaseQuickAdapter<ItemXX, BaseDataBindingHolder<ItemOnlineOrderDetailPurchaseItemBinding>>(R.layout.item_online_order_detail_purchase_item), LoadMoreModule {

    /**
     * The JVM setter is renamed because its default name would clash with setCanBuyAgain below;
     * either way, changing the flag affects only rows bound afterwards.
     */
    @set:JvmName("assignCanBuyAgain") var canBuyAgain = true

    override fun convert(holder: BaseDataBindingHolder<ItemOnlineOrderDetailPurchaseItemBinding>, item: ItemXX) {
        holder.dataBinding?.let {
            it.productName.text = item.name
            it.countTv.text = "x${item.qtyOrdered}"
            // A null row total shows as "$" followed by the formatted zero.
            it.priceTv.text = "$"+FormatUtils.formatInteger(item.rowTotal ?: 0)
            it.skuTv.text = BaseApp.instance.getString(R.string.product_sku, item.sku)
            it.imageUrl = item.product_url
            // Underline is added to the existing paint flags.
            it.buyAgain.paint.flags = it.buyAgain.paint.flags or Paint.UNDERLINE_TEXT_FLAG
            it.buyAgain.visibility = if (canBuyAgain) View.VISIBLE else View.GONE
        }
    }

    fun setCanBuyAgain(isCanBuyAgain: Boolean) {
        canBuyAgain = isCanBuyAgain
    }
}
