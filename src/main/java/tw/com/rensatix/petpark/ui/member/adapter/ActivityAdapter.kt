/*
 * Binds each ContentSubItem to one item_activity row by assigning it to the layout's data
 * variable, so the layout's own binding expressions fill in the views.
 */
package tw.com.rensatix.petpark.ui.member.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.databinding.ItemActivityBinding

class ActivityAdapter :
    BaseQuickAdapter<ContentSubItem, BaseDataBindingHolder<ItemActivityBinding>>(R.layout.item_activity) {

    public override fun convert(holder: BaseDataBindingHolder<ItemActivityBinding>, item: ContentSubItem) {
        val binding = holder.dataBinding
        // When dataBinding is null, the safe call skips the block and the row keeps whatever it
        // was inflated or last bound with.
        binding?.apply {
            data = item
        }
    }
}
