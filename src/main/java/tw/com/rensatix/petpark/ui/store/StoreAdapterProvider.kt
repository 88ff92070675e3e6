/*
 * Builds a fresh StoreAdapter on each call, and sends row taps and icon taps to two separate
 * StoreListItemClickListener instances for the same fragment.
 */
package tw.com.rensatix.petpark.ui.store

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.StoreBean
import tw.com.rensatix.petpark.databinding.ItemStoreBinding
import tw.com.rensatix.petpark.ui.store.adapter.StoreAdapter

class StoreAdapterProvider(private val fragment: StoreListFragment) :
    () -> BaseQuickAdapter<StoreBean, BaseDataBindingHolder<ItemStoreBinding>> {
    override fun invoke(): BaseQuickAdapter<StoreBean, BaseDataBindingHolder<ItemStoreBinding>> {
        return StoreAdapter().also { adapter ->
            adapter.setOnItemClickListener(StoreListItemClickListener(fragment))
            // Child clicks fire only for these ids, so they must match the ids that
            // onItemChildClick checks, or that icon does nothing.
            adapter.addChildClickViewIds(
                R.id.personal_delivery_service_tv,
                R.id.location_iv,
                R.id.phone_iv,
                R.id.line_iv
            )
            adapter.setOnItemChildClickListener(StoreListItemClickListener(fragment))
        }
    }
}
