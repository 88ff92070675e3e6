/*
 * Binds each NearStore to the nearest-store item layout by setting it as the binding's store
 * variable; the layout shows its fields from there.
 */
package tw.com.rensatix.petpark.ui.shopping.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.NearStore
import tw.com.rensatix.petpark.databinding.ItemChooseNearestStoreBinding

class ChooseNearStoreAdapter :
    BaseQuickAdapter<NearStore, BaseDataBindingHolder<ItemChooseNearestStoreBinding>>(R.layout.item_choose_nearest_store) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemChooseNearestStoreBinding>,
        item: NearStore
    ) {
        // If dataBinding is null, the row is left unbound.
        holder.dataBinding?.apply {
            store = item
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemChooseNearestStoreBinding>,
        item: NearStore,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
        }
    }
}
