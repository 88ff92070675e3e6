/*
 * Binds each returned product into a detail row: an image loaded with Glide, name, SKU line,
 * requested quantity, condition and reason texts, and a divider whose visibility depends on
 * whether the item is marked last.
 */
package tw.com.rensatix.petpark.ui.record.order.adapter

import android.content.Context
import android.view.View

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import com.chad.library.adapter.base.module.LoadMoreModule

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ReturnItem
import tw.com.rensatix.petpark.databinding.ItemReturnDetailProductLayoutBinding
import tw.com.rensatix.petpark.utils.FormatUtils

import com.bumptech.glide.load.engine.DiskCacheStrategy

class OrderReturnDetailProductAdapter(private val mContext: Context) :
    BaseQuickAdapter<ReturnItem, BaseDataBindingHolder<ItemReturnDetailProductLayoutBinding>>(R.layout.item_return_detail_product_layout), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemReturnDetailProductLayoutBinding>, item: ReturnItem) {
        holder.dataBinding?.let {
            // Glide shows the placeholder while loading and the error drawable if loading fails;
            // DiskCacheStrategy.ALL caches both the source and the transformed image.
            Glide.with(context).load(item.product?.productPic).placeholder(R.drawable.placeholder_icons)
                .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.ic_no_product_pic).into(it.returnProductImg)
            it.detailReturnProductNameTv.text = item.product?.name
            it.detailReturnProductCategoryNumber.text = mContext.getString(R.string.product_sku, item.product?.sku)
            // A null requested quantity shows as "x" followed by the formatted zero.
            it.detailReturnProductCountTv.text = "x" + FormatUtils.formatInteger(item.qty_requested ?: 0)
            it.detailReturnProjectStatus.text = item.conditionStr
            it.detailReturnReason.text = item.reasonStr
            // Null counts as last, so the divider shows only when isLast is explicitly false.
            val isLast = item.isLast != false
            if (!isLast) {
                it.underLine.visibility = View.VISIBLE
            } else {
                it.underLine.visibility = View.GONE
            }
        }
    }
}
