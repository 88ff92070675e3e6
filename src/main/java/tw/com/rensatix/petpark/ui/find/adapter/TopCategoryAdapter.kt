/*
 * Lists categories and paints each row's background from the selection state. The selected row is
 * grey. The rows directly before and after it get corner drawables, and every other row is white.
 * The payload overload repaints only the background on a partial refresh, without rebinding the
 * name.
 */
package tw.com.rensatix.petpark.ui.find.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CategoryBean
import tw.com.rensatix.petpark.databinding.ItemFindProductCategoryBinding
import androidx.core.content.ContextCompat

class TopCategoryAdapter : BaseQuickAdapter<CategoryBean, BaseDataBindingHolder<ItemFindProductCategoryBinding>>(
    R.layout.item_find_product_category
) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemFindProductCategoryBinding>,
        item: CategoryBean
    ) {
        holder.dataBinding?.let { bind ->
            bind.name = item.name
            changeBg(item, bind)
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemFindProductCategoryBinding>,
        item: CategoryBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Only refreshes that carry a payload repaint here. The name is left as it is.
        if(payloads.isNotEmpty()) {
            holder.dataBinding?.let { bind ->
                changeBg(item, bind)
            }
        }
    }

    private fun changeBg(item: CategoryBean, bind: ItemFindProductCategoryBinding) {
        // isSelected is compared with true, so a null value counts as not selected.
        if (item.isSelected == true) {
            bind.categoryTv.setBackgroundColor(ContextCompat.getColor(bind.categoryTv.context, R.color.grey_efefef))
        } else {
            // Worked example, with the row at index 2 selected. Row 1 finds index 2, which is
            // selectPos + 1, and gets the right_bottom drawable. Row 3 finds 2, which is selectPos
            // - 1, and gets right_top. Row 0 falls to white. This assumes every item carries the
            // selected id in selectedId.
            val selectPos = data.indexOf(item)
            val indexOfLast = data.indexOfLast { category ->
                category.id == item.selectedId
            }
            // When no row's id matches selectedId, the row is white.
            if (indexOfLast != -1) {
                when (indexOfLast) {
                    selectPos + 1 -> {
                        bind.categoryTv.setBackgroundResource(R.drawable.corn_10_solid_white_right_bottom)
                    }

                    selectPos - 1 -> {
                        bind.categoryTv.setBackgroundResource(R.drawable.corn_10_solid_white_right_top)
                    }

                    else -> {
                        bind.categoryTv.setBackgroundColor(ContextCompat.getColor(bind.categoryTv.context, R.color.white))
                    }
                }
            }  else {
                bind.categoryTv.setBackgroundColor(ContextCompat.getColor(bind.categoryTv.context, R.color.white))
            }
        }
    }
}
