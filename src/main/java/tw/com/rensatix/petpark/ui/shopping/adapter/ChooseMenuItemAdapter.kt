/*
 * Binds menu items to a menu button. The selected item gets a light green fill and a green 1 dp
 * stroke, and every other item gets a grey fill and no stroke. The full convert sets the label and
 * the style. The payload convert repeats only the style, so a selection change can restyle a row
 * without setting its label again.
 */
package tw.com.rensatix.petpark.ui.shopping.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.util3.CommonUtils
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.MenuItem
import tw.com.rensatix.petpark.databinding.ItemChooseMenuBinding

class ChooseMenuItemAdapter :
    BaseQuickAdapter<MenuItem, BaseDataBindingHolder<ItemChooseMenuBinding>>(
        R.layout.item_choose_menu
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemChooseMenuBinding>, item: MenuItem) {
        // If dataBinding is null, nothing is bound.
        holder.dataBinding?.apply {
            label = item.label
            if (item.isSelected) {
                CommonUtils.setButtonBackgroundTint(
                    menuTv,
                    R.color.light_green_F0FCE5
                )
                CommonUtils.setButtonStrokeColor(
                    menuTv,
                    R.color.green_6CAD1F,
                )

                // Stroke width is set in pixels, so 1 dp is converted with the view's context
                // first.
                menuTv.strokeWidth = CommonUtils.dpToPx(menuTv.context, 1f)
            } else {
                // An unselected item gets a transparent stroke and a width of 0, so no border
                // shows. This also clears the border a recycled view may still carry from a
                // selected item.
                CommonUtils.setButtonStrokeColor(
                    menuTv,
                    R.color.transparent,
                )
                menuTv.strokeWidth = 0
                CommonUtils.setButtonBackgroundTint(
                    menuTv,
                    R.color.grey_efefef
                )
            }
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemChooseMenuBinding>,
        item: MenuItem,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // With an empty payload list this method leaves the row as it is, and the label is never
        // set on this path.
        if (payloads.isNotEmpty()) {
            holder.dataBinding?.apply {

                // These branches must match those in the full convert, or a row would look
                // different after a payload update than after a full bind.
                if (item.isSelected) {
                    CommonUtils.setButtonBackgroundTint(
                        menuTv,
                        R.color.light_green_F0FCE5
                    )
                    CommonUtils.setButtonStrokeColor(
                        menuTv,
                        R.color.green_6CAD1F,
                    )

                    menuTv.strokeWidth = CommonUtils.dpToPx(menuTv.context, 1f)
                } else {
                    CommonUtils.setButtonStrokeColor(
                        menuTv,
                        R.color.transparent,
                    )
                    menuTv.strokeWidth = 0
                    CommonUtils.setButtonBackgroundTint(
                        menuTv,
                        R.color.grey_efefef
                    )
                }
            }
        }

    }
}
