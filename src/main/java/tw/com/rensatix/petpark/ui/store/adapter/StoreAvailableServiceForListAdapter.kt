/*
 * Shows a SalesRule as a label chip. The constructor flag decides whether the text comes from
 * widgetLabel or from label, and a null value shows as empty text. The colours always depend on
 * widgetLabel: green by default, otherwise set by the first of three literal checks that matches.
 */
package tw.com.rensatix.petpark.ui.store.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.SalesRule
import tw.com.rensatix.petpark.databinding.ItemProductLabelBinding
import util.setTextColorResource

class StoreAvailableServiceForListAdapter(private var isUseWidgetLabel: Boolean? = true) : BaseQuickAdapter<SalesRule, BaseDataBindingHolder<ItemProductLabelBinding>>(R.layout.item_product_label) {
    override fun convert(holder: BaseDataBindingHolder<ItemProductLabelBinding>, item: SalesRule) {
        holder.dataBinding?.apply {
            // A null flag counts as false, so label is used, just as with false.
            if (isUseWidgetLabel == true) {
                labelTv.text = item.widgetLabel ?: ""
            } else {
                labelTv.text = item.label ?: ""
            }
            // The default green style is applied first, so a null widgetLabel, or one that matches
            // none of the literals, stays green.
            labelTv.setBackgroundResource(R.drawable.corn_5_solid_white_stroke_green)
            labelTv.setTextColorResource(R.color.green_6CAD1F)
            // contains already covers the equals case. The checks run in order, so a widgetLabel
            // holding both the first and the second literal gets the green of the first. One
            // holding only the second literal turns orange.
            if (item.widgetLabel?.contains("贈品") == true || TextUtils.equals("贈品", item.widgetLabel)) {
                labelTv.setBackgroundResource(R.drawable.corn_5_solid_white_stroke_green)
                labelTv.setTextColorResource(R.color.green_6CAD1F)
            } else if (item.widgetLabel?.contains("滿件折") == true || TextUtils.equals("滿件折", item.widgetLabel)) {
                labelTv.setBackgroundResource(R.drawable.corn_5_solid_white_stroke_orange)
                labelTv.setTextColorResource(R.color.orange_fc6b32)
            } else if (item.widgetLabel?.contains("折價券") == true || TextUtils.equals("折價券", item.widgetLabel)) {
                labelTv.setBackgroundResource(R.drawable.corn_5_solid_white_stroke_dark_green)
                labelTv.setTextColorResource(R.color.green_1F8254)
            }
        }
    }
}
