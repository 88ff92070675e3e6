/*
 * Shows a plain string as a label chip with fixed green text and a green stroke. StoreAdapter uses
 * it for each store's available_services.
 */
package tw.com.rensatix.petpark.ui.store.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.ItemProductLabelBinding
import util.setTextColorResource

class StoreAvailableServiceForListAdapter1 :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemProductLabelBinding>>(R.layout.item_product_label) {
    override fun convert(holder: BaseDataBindingHolder<ItemProductLabelBinding>, item: String) {
        holder.dataBinding?.apply {
            labelTv.text = item
            // Colours are set on every bind and never change per item, so every chip looks the
            // same.
            labelTv.setTextColorResource(R.color.green_6CAD1F)
            labelTv.setBackgroundResource(R.drawable.corn_5_solid_white_stroke_green)
        }
    }
}
