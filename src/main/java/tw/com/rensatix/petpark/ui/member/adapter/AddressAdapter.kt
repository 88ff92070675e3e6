/*
 * Binds each AddressBean to one item_address row by assigning it to the layout's address variable,
 * so the layout's own binding expressions fill in the views.
 */
package tw.com.rensatix.petpark.ui.member.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.AddressBean
import tw.com.rensatix.petpark.databinding.ItemAddressBinding

class AddressAdapter :
    BaseQuickAdapter<AddressBean, BaseDataBindingHolder<ItemAddressBinding>>(R.layout.item_address) {

    public override fun convert(holder: BaseDataBindingHolder<ItemAddressBinding>, item: AddressBean) {
        val binding = holder.dataBinding
        // When dataBinding is null, the safe call skips the block and the row is not updated.
        binding?.apply {
            address = item
        }
    }
}
