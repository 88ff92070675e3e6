/*
 * Binds each return Option to a row that shows its label and a checked or unchecked radio icon.
 * The adapter only reads Option.isCheck and never changes it. Selection is changed elsewhere, and
 * a row shows the new state only after it is rebound.
 */
package tw.com.rensatix.petpark.ui.record.order.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.Option
import tw.com.rensatix.petpark.databinding.ItemReturnOptionSelectLayoutBinding

/**
 * 功能說明:退貨多選選項
 */
class ReturnOptionSelectAdapter(val mContext: Context) :
    BaseQuickAdapter<Option, BaseDataBindingHolder<ItemReturnOptionSelectLayoutBinding>>(
        R.layout.item_return_option_select_layout,
        null
    ), LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemReturnOptionSelectLayoutBinding>,
        item: Option
    ) {
        holder.dataBinding?.apply {

            // Both branches set the icon, so a recycled row never keeps another option's check
            // state.
            if (item.isCheck) {
                this.optionSelectedStatus.setImageResource(R.drawable.ic_radio_checked)
            } else {
                this.optionSelectedStatus.setImageResource(R.drawable.ic_radio_uncheck)
            }
            this.optionLable.text = item.label

        }
    }

    /**
     * Only widens the visibility of the base count, and its value is unchanged.
     */
    public override fun getDefItemCount(): Int {
        return super.getDefItemCount()
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    /**
     * Ids equal positions, so they shift when rows move.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
