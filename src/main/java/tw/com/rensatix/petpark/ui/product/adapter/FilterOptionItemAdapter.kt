/*
 * Binds single attribute options as chips. A full bind hands the option to the layout. A payload
 * bind, as sent by FilterOptionAdapter after a tap, swaps only the chip background between the
 * selected and unselected drawables.
 */
package tw.com.rensatix.petpark.ui.product.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductAttributeOption
import tw.com.rensatix.petpark.databinding.ItemFilterTypeBinding

class FilterOptionItemAdapter : BaseQuickAdapter<ProductAttributeOption, BaseDataBindingHolder<ItemFilterTypeBinding>>(R.layout.item_filter_type){
    override fun convert(holder: BaseDataBindingHolder<ItemFilterTypeBinding>, item: ProductAttributeOption) {
        holder.dataBinding?.also {
            it.type = item
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemFilterTypeBinding>, item: ProductAttributeOption, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isEmpty()) return
        holder.dataBinding?.also {
            // The background follows isSelected, which the parent adapter sets before it notifies.
            if (item.isSelected) {
                it.categoryTv.setBackgroundResource(R.drawable.corn_20_solid_light_green_stroke_green)
            } else {
                it.categoryTv.setBackgroundResource(R.drawable.corn_20_solid_grey)
            }
        }
    }
}
