/*
 * Shows description pictures from a list of strings, each loaded by Glide as a bitmap into a
 * ProductPicTarget that wraps the item's binding, rather than straight into an ImageView.
 */
package tw.com.rensatix.petpark.ui.product.adapter

import app.product.ProductPicTarget
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.ItemProductPicForDescriptionNoMarginBinding

class ProductDescriptionDetailAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemProductPicForDescriptionNoMarginBinding>>(
    R.layout.item_product_pic_for_description_no_margin) {
    override fun convert(holder: BaseDataBindingHolder<ItemProductPicForDescriptionNoMarginBinding>, item: String) {
        holder.dataBinding?.also {
            // asBitmap makes Glide hand decoded bitmaps to the custom target.
            Glide.with(it.picIv)
                .asBitmap()
                .load(item)
                .into(ProductPicTarget(it))
        }
    }
}
