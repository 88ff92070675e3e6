/*
 * Binds each TapCreditCardBean to the card variable of an item_credit_card row, leaving all
 * display of the card to the layout's data binding.
 */
package tw.com.rensatix.petpark.ui.member.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.TapCreditCardBean
import tw.com.rensatix.petpark.databinding.ItemCreditCardBinding

class CreditCardAdapter :
    BaseQuickAdapter<TapCreditCardBean, BaseDataBindingHolder<ItemCreditCardBinding>>(R.layout.item_credit_card) {
    override fun convert(holder: BaseDataBindingHolder<ItemCreditCardBinding>, item: TapCreditCardBean) {
        // A row with no data binding is skipped without error.
        val binding = holder?.dataBinding
        binding?.card = item
    }

}
