/*
 * Supplies banner pages in one of three layouts chosen by the constructor type: 0 for a product
 * picture, 1 for a zoomable product picture and any other value for a guide page. The same type
 * picks both the layout and how convert binds the item, so the two branches must stay in step.
 */
package app.product

import androidx.databinding.DataBindingUtil
import app.click.BannerAdapter
import app.click.BannerViewHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.GuidePageBean
import tw.com.rensatix.petpark.databinding.ItemGuidePageBinding
import tw.com.rensatix.petpark.databinding.ItemProductPicBinding
import tw.com.rensatix.petpark.databinding.ItemProductPicZoomBinding

class ProductPicAdapter(private val type: Int) : BannerAdapter() {

    override val layoutId: Int
        get() = when (type) {
            0 -> R.layout.item_product_pic
            1 -> R.layout.item_product_pic_zoom
            else -> R.layout.item_guide_page
        }

    override fun convert(holder: BannerViewHolder?, item: Any?, position: Int) {
        when (type) {
            0 -> {
                (item as String? ?: "").let {
                    holder?.itemView?.run { DataBindingUtil.bind<ItemProductPicBinding>(this)?.pic = it }
                }
            }
            1 -> {
                (item as String? ?: "").let {
                    holder?.itemView?.run {
                        DataBindingUtil.bind<ItemProductPicZoomBinding>(this)?.pic = it
                    }
                }
            }
            else -> {
                val bean = item as GuidePageBean?
                val guideHolder = holder!!
                bean?.let {
                    DataBindingUtil.bind<ItemGuidePageBinding>(guideHolder.itemView)?.apply {
                        guide = it
                        // The picture is set straight from the bean's drawable resource, in
                        // addition to the binding.
                        picImgIv.setImageResource(it.drawRes)
                    }
                }
            }
        }
    }
}
