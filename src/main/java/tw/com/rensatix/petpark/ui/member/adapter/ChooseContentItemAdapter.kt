/*
 * Draws a menu of ContentData chips, one item_choose_menu row each, showing the item's name. The
 * chip is styled green with a 1dp stroke when isSelected is true, and grey with no stroke
 * otherwise. The full convert sets the label and the style. The payload overload only restyles, so
 * a caller can flip isSelected and notify with a payload to redraw the highlight without rebinding
 * the label.
 */
package tw.com.rensatix.petpark.ui.member.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import util.dpToPx
import util.setButtonBackgroundTint
import util.setButtonStrokeColor
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.databinding.ItemChooseMenuBinding

class ChooseContentItemAdapter :
    BaseQuickAdapter<ContentData, BaseDataBindingHolder<ItemChooseMenuBinding>>(
        R.layout.item_choose_menu
    ) {

    public override fun convert(holder: BaseDataBindingHolder<ItemChooseMenuBinding>, item: ContentData) {
        val binding = holder.dataBinding

        binding?.apply {
            label = item.name
            // Both branches set the tint, the stroke colour and the stroke width. A recycled chip
            // therefore never carries the previous item's look.
            if (item.isSelected) {
                menuTv.setButtonBackgroundTint(R.color.light_green_F0FCE5)
                menuTv.setButtonStrokeColor(R.color.green_6CAD1F)
                // The 1dp stroke is converted to pixels with the chip's own context, so it scales
                // with screen density.
                menuTv.strokeWidth = menuTv.context.dpToPx(1f)
            } else {
                menuTv.setButtonStrokeColor(R.color.transparent)
                // Width 0 removes the stroke entirely. The transparent colour set before it covers
                // any width that might remain.
                menuTv.strokeWidth = 0
                menuTv.setButtonBackgroundTint(R.color.grey_efefef)
            }
        }
    }

    /**
     * Partial-refresh path: it repeats only the selection styling and leaves the label text as it
     * is.
     */
    public override fun convert(
        holder: BaseDataBindingHolder<ItemChooseMenuBinding>,
        item: ContentData,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // With an empty payload list nothing is restyled in this method.
        if (payloads.isNotEmpty()) {
            val binding = holder.dataBinding

            binding?.apply {
                if (item.isSelected) {
                    menuTv.setButtonBackgroundTint(R.color.light_green_F0FCE5)
                    menuTv.setButtonStrokeColor(R.color.green_6CAD1F)
                    menuTv.strokeWidth = menuTv.context.dpToPx(1f)
                } else {
                    menuTv.setButtonStrokeColor(R.color.transparent)
                    menuTv.strokeWidth = 0
                    menuTv.setButtonBackgroundTint(R.color.grey_efefef)
                }
            }
        }
    }

}
