/*
 * Styles the promotion badge on each product-detail promotion row according to the rule's widget
 * label. The SalesRule is handed to the data binding, which fills the row. The Kotlin code then
 * picks a text color, a rounded background drawable and a typeface for the type label. All of
 * these come from app resources, and the choice is made by matching the label string exactly.
 */
package tw.com.rensatix.petpark.ui.product.adapter

import android.annotation.SuppressLint
import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.SalesRule
import tw.com.rensatix.petpark.databinding.ItemProductDetailPromotionBinding
import app.util3.CommonUtils.Companion.setNormalTypeface
import app.util3.CommonUtils.Companion.setBoldTypeface


/**
 * 促銷標記
 */
class ProductDetailPromotionAdapter : BaseQuickAdapter<SalesRule, BaseDataBindingHolder<ItemProductDetailPromotionBinding>>(R.layout.item_product_detail_promotion) {

    /**
     * The lint suppression covers the Resources.getDrawable calls in the branches below.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(holder: BaseDataBindingHolder<ItemProductDetailPromotionBinding>, rule: SalesRule) {
        holder.dataBinding?.apply {
            // Binding the rule first lets the layout's expressions fill the row text before the
            // badge is restyled.
            this.rule = rule

            // Matching is exact and case-sensitive. There is no else branch, so a label other than
            // these four leaves the badge's color, background and typeface as they were.
            when (rule.widgetLabel) {
                "贈品" -> {
                    promotionTypeTv.setTextColor(promotionTypeTv.context.resources.getColor(R.color.green_6CAD1F))
                    promotionTypeTv.setBackgroundDrawable(promotionTypeTv.context.resources.getDrawable(R.drawable.corn_5_solid_white_stroke_green))
                    promotionTypeTv.setNormalTypeface()
                }

                "免運" -> {
                    // Free-shipping is the only filled style: white bold text on a solid green
                    // shape. The other three use colored text on a white shape with a colored
                    // stroke.
                    promotionTypeTv.setTextColor(Color.WHITE)
                    promotionTypeTv.setBackgroundDrawable(promotionTypeTv.context.resources.getDrawable(R.drawable.corn_5_solid_green))
                    promotionTypeTv.setBoldTypeface()
                }

                "滿件折" -> {
                    promotionTypeTv.setTextColor(promotionTypeTv.context.resources.getColor(R.color.orange_fc6b32))
                    promotionTypeTv.setBackgroundDrawable(promotionTypeTv.context.resources.getDrawable(R.drawable.corn_5_solid_white_stroke_orange))
                    promotionTypeTv.setNormalTypeface()
                }

                "折價券" -> {
                    promotionTypeTv.setTextColor(promotionTypeTv.context.resources.getColor(R.color.green_1F8254))
                    promotionTypeTv.setBackgroundDrawable(promotionTypeTv.context.resources.getDrawable(R.drawable.corn_5_solid_white_stroke_dark_green))
                    promotionTypeTv.setNormalTypeface()
                }
            }
        }
    }

}
