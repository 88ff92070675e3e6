/*
 * Binds each service name string to the item variable of an item_store_service_item row.
 */
package tw.com.rensatix.petpark.ui.store.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.ItemStoreServiceItemBinding

class StoreAvailableServiceAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemStoreServiceItemBinding>>(
        R.layout.item_store_service_item
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemStoreServiceItemBinding>, item: String) {
        holder.dataBinding?.apply {
            this.item = item
        }
    }
}
