/*
 * Binds each StoreBean to an item_store row. The delivery label is shown only when is_deliverable
 * is exactly the string "1". The row's available_services strings are shown in a horizontal list
 * through StoreAvailableServiceForListAdapter1.
 */
package tw.com.rensatix.petpark.ui.store.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.StoreBean
import tw.com.rensatix.petpark.databinding.ItemStoreBinding
import util.hideView
import util.showView

class StoreAdapter :
    BaseQuickAdapter<StoreBean, BaseDataBindingHolder<ItemStoreBinding>>(R.layout.item_store) {
    override fun convert(holder: BaseDataBindingHolder<ItemStoreBinding>, item: StoreBean) {
        holder.dataBinding?.apply {
            store = item
            // Any other value hides the label, whether null, "0" or "true".
            if (item.is_deliverable == "1") {
                personalDeliveryServiceTv.showView()
            } else {
                personalDeliveryServiceTv.hideView()
            }

            // A new adapter and layout manager are made on every bind, so a recycled row never
            // keeps the previous store's labels.
            val storeAvailableServiceAdapter =
                StoreAvailableServiceForListAdapter1()
            labelRecycler.layoutManager =
                LinearLayoutManager(labelRecycler.context, LinearLayoutManager.HORIZONTAL, false)
            labelRecycler.adapter = storeAvailableServiceAdapter
            storeAvailableServiceAdapter.setList(item.available_services)
        }
    }
}
