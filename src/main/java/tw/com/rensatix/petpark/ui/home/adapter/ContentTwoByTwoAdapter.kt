/*
 * Binds each ContentSubItem to a cell of the two-by-two layout by setting the item as the
 * binding's icons variable; the layout decides what the cell displays.
 */
package tw.com.rensatix.petpark.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.databinding.ItemContentTwoByTwoBinding

class ContentTwoByTwoAdapter :
    BaseQuickAdapter<ContentSubItem, BaseDataBindingHolder<ItemContentTwoByTwoBinding>>(
        R.layout.item_content_two_by_two
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemContentTwoByTwoBinding>,
        item: ContentSubItem
    ) {
        val binding = holder.dataBinding

        // A null binding means this cell gets no update.
        binding?.setIcons(item)
    }
}
