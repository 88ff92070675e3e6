/*
 * Binds one child CategoryBean into a grid cell, taking the label from its name and setting the
 * picture binding to a fixed value.
 */
package tw.com.rensatix.petpark.ui.find.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CategoryBean
import tw.com.rensatix.petpark.databinding.ItemSubCategoryDataBinding

class SubCategoryDataAdapter :
    BaseQuickAdapter<CategoryBean, BaseDataBindingHolder<ItemSubCategoryDataBinding>>(R.layout.item_sub_category_data) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemSubCategoryDataBinding>,
        item: CategoryBean
    ) {
        // When the holder has no binding, nothing is bound.
        holder.dataBinding?.let { bind ->
            bind.label = item.name
            bind.pic = ""
        }
    }
}
