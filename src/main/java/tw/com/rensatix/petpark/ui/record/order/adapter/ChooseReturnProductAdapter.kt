/*
 * Binds each returnable item into a selection row showing the returnable count, its checked state
 * and the chosen quantity, then hands the item to the layout's binding variable.
 */
package tw.com.rensatix.petpark.ui.record.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.app.BaseApp

import com.chad.library.adapter.base.module.LoadMoreModule

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ItemXX
import tw.com.rensatix.petpark.databinding.ItemSelectedReturnProductItemBinding

class ChooseReturnProductAdapter :
    BaseQuickAdapter<ItemXX, BaseDataBindingHolder<ItemSelectedReturnProductItemBinding>>(R.layout.item_selected_return_product_item), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemSelectedReturnProductItemBinding>, item: ItemXX) {
        holder.dataBinding?.let {
            it.maxCount.text = String.format(BaseApp.instance.getString(R.string.can_return_count), item.canApplyReturnCount)
            // A null check flag shows as unchecked.
            it.chooseCb.isChecked = item.isCheck==true
            // With no chosen count yet, the row shows 1.
            it.returnCount.text = (item.tempChooseCount?:1).toString()
            it.item = item
        }
    }
}
