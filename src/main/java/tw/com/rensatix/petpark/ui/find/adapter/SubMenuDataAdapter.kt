/*
 * Binds one child MenuItem into a grid cell, taking the label from label and the picture from
 * extra_image.
 */
package tw.com.rensatix.petpark.ui.find.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.MenuItem
import tw.com.rensatix.petpark.databinding.ItemSubCategoryDataBinding

class SubMenuDataAdapter :
    BaseQuickAdapter<MenuItem, BaseDataBindingHolder<ItemSubCategoryDataBinding>>(R.layout.item_sub_category_data) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemSubCategoryDataBinding>,
        item: MenuItem
    ) {
        // When the holder has no binding, nothing is bound.
        holder.dataBinding?.let { bind ->
            bind.label = item.label
            bind.pic = item.extra_image
        }
    }
}
