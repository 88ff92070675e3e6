/*
 * Binds each product bought in a store order into a purchase-item row. The picture loads through
 * Glide. Text fields show the display name, the name formatted into the product_sku string, the
 * subtotal and the quantity. Null numbers are shown as 0.
 */
package tw.com.rensatix.petpark.ui.record.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.app.BaseApp
import com.chad.library.adapter.base.module.LoadMoreModule
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.StoreOrderBuyProduct
import tw.com.rensatix.petpark.databinding.ItemStoreOrderDetailPurchaseItemBinding
import tw.com.rensatix.petpark.utils.FormatUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy

class StoreRecordProductAdapter :
    BaseQuickAdapter<StoreOrderBuyProduct, BaseDataBindingHolder<ItemStoreOrderDetailPurchaseItemBinding>>(
        R.layout.item_store_order_detail_purchase_item
    ),
    LoadMoreModule {
    public override fun convert(
        holder: BaseDataBindingHolder<ItemStoreOrderDetailPurchaseItemBinding>,
        item: StoreOrderBuyProduct
    ) {
        holder.dataBinding?.run {
            // A missing product or picture gives an empty string, which leads Glide to show the
            // error drawable instead of an image.
            val productPic = item.product?.productPic ?: ""
            Glide.with(context)
                .load(productPic)
                .placeholder(R.drawable.ic_no_product_pic)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.ic_no_product_pic)
                .into(picIv)
            name.text = item.displayName
            skuTv.text =
                BaseApp.instance.getString(R.string.product_sku, item.name)

            // This is the line subtotal, not the unit price.
            priceTv.text = "$" + FormatUtils.formatInteger(item.subtotal ?: 0)
            // For example, a quantity of 3 is shown as "x3".
            qty.text = "x" + FormatUtils.formatInteger(item.quantity ?: 0)

        }
    }
}
