/*
 * Lists menu items and styles each row from the selection state. The selected row gets a grey
 * background with bold dark text. The rows directly before and after it get corner drawables, and
 * every other row is white. All unselected rows get grey, non-bold text. The payload overload
 * restyles a row on a partial refresh without rebinding its label.
 */
package tw.com.rensatix.petpark.ui.find.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.util3.CommonUtils
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.MenuItem
import tw.com.rensatix.petpark.databinding.ItemFindProductCategoryBinding
import androidx.core.content.ContextCompat

class TopMenuAdapter : BaseQuickAdapter<MenuItem, BaseDataBindingHolder<ItemFindProductCategoryBinding>>(
    R.layout.item_find_product_category
) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemFindProductCategoryBinding>,
        item: MenuItem
    ) {
        holder.dataBinding?.let { bind ->
            bind.name = item.label
            changeBg(item, bind)
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemFindProductCategoryBinding>,
        item: MenuItem,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Only refreshes that carry a payload restyle the row. The label is left as it is.
        if (payloads.isNotEmpty()) {
            holder.dataBinding?.let { bind ->
                changeBg(item, bind)
            }
        }
    }

    private fun changeBg(item: MenuItem, bind: ItemFindProductCategoryBinding) {
        // The selected row's text is set to bold dark to set it apart from the reset applied to
        // unselected rows below.
        if (item.isSelected) {
            bind.categoryTv.apply {
                setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.grey_efefef
                    )
                )
                CommonUtils.setTextColorResource(this, R.color.black_2a)
                CommonUtils.setBoldText(this)
            }
        } else {
            // If the row at index 4 is selected, row 3 finds 4 (selectPos + 1) and gets
            // right_bottom, row 5 finds 4 (selectPos - 1) and gets right_top, and the rest are
            // white.
            val selectPos = data.indexOf(item)
            // The null check stops a null id from matching a null selectedId, so no neighbour
            // styling happens when nothing has an id.
            val indexOfLast = data.indexOfLast { category ->
                category.id != null && category.id == item.selectedId
            }
            if (indexOfLast != -1) {
                when (indexOfLast) {
                    selectPos + 1 -> {
                        CommonUtils.setBackgroundRes(R.drawable.corn_10_solid_white_right_bottom, bind.categoryTv)
                    }

                    selectPos - 1 -> {
                        CommonUtils.setBackgroundRes(R.drawable.corn_10_solid_white_right_top, bind.categoryTv)
                    }

                    else -> {
                        bind.categoryTv.setBackgroundColor(
                            ContextCompat.getColor(
                                bind.categoryTv.context,
                                R.color.white
                            )
                        )
                    }
                }
            } else {
                bind.categoryTv.setBackgroundColor(
                    ContextCompat.getColor(
                        bind.categoryTv.context,
                        R.color.white
                    )
                )
            }
            // The text style is reset on every unselected bind, so a recycled view that was last
            // styled as selected loses its bold dark text.
            bind.categoryTv.apply {
                CommonUtils.setTextColorResource(this, R.color.grey_666666)
                CommonUtils.clearBoldText(this)
            }
        }
    }
}
