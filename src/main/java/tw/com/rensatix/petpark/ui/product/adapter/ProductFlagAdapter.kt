/*
 * Renders product flag chips. Each chip's background color and text color come from hex strings on
 * the tag bean. A chip falls back to the orange rounded drawable and white text when those strings
 * are null or empty.
 */
package tw.com.rensatix.petpark.ui.product.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.app.BaseApp

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductTagBean
import tw.com.rensatix.petpark.databinding.ItemProductFlagBinding

import util.setTextColorResource

class ProductFlagAdapter : BaseQuickAdapter<ProductTagBean, BaseDataBindingHolder<ItemProductFlagBinding>>(R.layout.item_product_flag) {

    /**
     * Loaded once per adapter from the application context and shared by every chip that has no
     * custom color.
     */
    private var defaultBg: Drawable? = ContextCompat.getDrawable(BaseApp.instance, R.drawable.corn_20_solid_orange_right_side)

    override fun convert(holder: BaseDataBindingHolder<ItemProductFlagBinding>, item: ProductTagBean) {
        holder.dataBinding?.apply {
            productLabelTv.text = item.label_text

            // A non-empty tag_color gets its own copy of the drawable, tinted to that color.
            // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on anything it cannot parse.
            if (!item.tag_color.isNullOrEmpty()) {
                // mutate() 避免改色影響共用同一資源的其他標籤背景
                var labelBg: Drawable? = ContextCompat.getDrawable(BaseApp.instance,R.drawable.corn_20_solid_orange_right_side)?.mutate()
                labelBg?.let {
                    // Only a GradientDrawable can be recolored here; any other drawable type keeps
                    // its resource color.
                    if (it is GradientDrawable) {
                        it.setColor(Color.parseColor(item.tag_color))
                    }
                }
                // If the drawable lookup returned null, the shared default is used instead.
                productLabelTv.background = labelBg ?: defaultBg
            } else {
                productLabelTv.background = defaultBg
            }

            // Both branches set the text color, so a recycled holder never keeps the previous
            // item's label color.
            if (!item.label_color.isNullOrEmpty()) {
                productLabelTv.setTextColor(ColorStateList.valueOf(Color.parseColor(item.label_color)))
            } else {
                productLabelTv.setTextColorResource(R.color.white)
            }
        }
    }

}
