/*
 * Binds each ContentSubItem to an icon row by handing the whole item to the layout's data binding,
 * so what the row shows is decided by the bound layout, not by this class.
 */
package tw.com.rensatix.petpark.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.databinding.ItemContentIconsBinding

class ContentIconsAdapter : BaseQuickAdapter<ContentSubItem, BaseDataBindingHolder<ItemContentIconsBinding>>(
    R.layout.item_content_icons
) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemContentIconsBinding>,
        item: ContentSubItem
    ) {
        val binding = holder.dataBinding

        // A holder without a binding is skipped, so its row keeps whatever it last showed.
        binding?.setIcons(item)
    }
}
