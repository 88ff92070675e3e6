/*
 * Shows one applied discount per row by passing each ApplyRuleData straight to the item layout's
 * binding. The adapter does no formatting itself, and a row whose binding is null stays unbound.
 */
package tw.com.rensatix.petpark.ui.cart.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ApplyRuleData
import tw.com.rensatix.petpark.databinding.ItemDiscountInfoBinding

class DiscountAdapter :
    BaseQuickAdapter<ApplyRuleData, BaseDataBindingHolder<ItemDiscountInfoBinding>>(R.layout.item_discount_info) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemDiscountInfoBinding>,
        item: ApplyRuleData
    ) {
        holder.dataBinding?.setDiscount(item)
    }
}
