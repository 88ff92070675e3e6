/*
 * Draws product specification rows as a stacked table. Each row's position in data picks its
 * background: the first row gets the top-rounded drawable, the last gets the bottom-rounded one,
 * and all others get the middle one. The divider under a row is hidden only on the last row.
 */
package tw.com.rensatix.petpark.ui.product.adapter

import android.graphics.drawable.Drawable

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.app.BaseApp

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CustomAttribute
import tw.com.rensatix.petpark.databinding.ItemProductSpecBinding

import util.dpToPx
import app.util3.CommonUtils.Companion.viewGone
import app.util3.CommonUtils.Companion.viewVisible

/**
 * 產品規格
 */
class ProductSpecAdapter : BaseQuickAdapter<CustomAttribute, BaseDataBindingHolder<ItemProductSpecBinding>>(R.layout.item_product_spec) {

    val dp2: Int = BaseApp.instance.dpToPx(2f)
    val dp1: Int = BaseApp.instance.dpToPx(1f)

    /**
     * The three drawables are loaded once and not mutated. The same instance is set as the
     * background of every row in that position.
     */
    var topBg: Drawable? = ContextCompat.getDrawable(BaseApp.instance, R.drawable.corn_top_left_5_solid_white_b0b0b0)
    var midBg: Drawable? = ContextCompat.getDrawable(BaseApp.instance, R.drawable.corn_5_solid_stroke_b0b0b0)
    var bottomBg: Drawable? = ContextCompat.getDrawable(BaseApp.instance, R.drawable.corn_bottom_left_5_solid_b0b0b0)


    override fun convert(holder: BaseDataBindingHolder<ItemProductSpecBinding>, item: CustomAttribute) {
        holder.dataBinding?.apply {
            // The position comes from indexOf, so equal duplicate attributes share the first
            // match's styling. An item missing from data gets -1 and falls to the middle style.
            val index = data.indexOf(item)

            val lp = attributeCodeTv.layoutParams as LinearLayoutCompat.LayoutParams
            // The last-index case is tested before 0, so a single-item list gets bottomBg with no
            // divider. Example: with size 3, index 0 is top, 1 is middle and 2 is bottom.
            when(index) {
                data.size.minus(1) -> {
                    line.viewGone()
                    attributeCodeTv.background = bottomBg
                }
                0 -> {
                    attributeCodeTv.background = topBg
                    line.viewVisible()
                }
                else -> {
                    attributeCodeTv.background = midBg
                    line.viewVisible()
                }
            }

            // The binding variable is set after the styling, so the layout fills the row's text
            // fields from the attribute.
            attribte = item
        }
    }

}
