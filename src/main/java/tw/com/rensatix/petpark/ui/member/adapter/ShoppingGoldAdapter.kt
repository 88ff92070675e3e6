/*
 * Gives each AddressBean in its list an item_shopping_gold row through BaseQuickAdapter, with a
 * single layout for every position and a data-binding holder per row.
 */
package tw.com.rensatix.petpark.ui.member.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.AddressBean
import tw.com.rensatix.petpark.databinding.ItemShoppingGoldBinding

class ShoppingGoldAdapter : BaseQuickAdapter<AddressBean, BaseDataBindingHolder<ItemShoppingGoldBinding>>(R.layout.item_shopping_gold) {
    override fun convert(holder: BaseDataBindingHolder<ItemShoppingGoldBinding>, item: AddressBean) {
        holder.dataBinding?.apply {
        }
    }
}
