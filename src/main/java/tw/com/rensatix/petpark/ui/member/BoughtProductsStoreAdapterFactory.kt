/*
 * Builds the list adapter for store-bought products on each call, tying its load-more and
 * item-click events back to the owning fragment. Every invoke creates a fresh adapter, so calling
 * it twice yields two independent adapters.
 */
package tw.com.rensatix.petpark.ui.member

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.dispatch2.DelegatingCallback
import helpers.TextBindingAdapter
import tw.com.rensatix.petpark.data.StoreOrderBuyProduct
import tw.com.rensatix.petpark.databinding.ItemBoughtProductStoreBinding
import tw.com.rensatix.petpark.ui.member.adapter.BoughtProductsStoreItemAdapter

/**
 * 已購商品(門市) 適配器工廠
 *
 * 職責：創建和配置已購商品(門市) RecyclerView 的 Adapter
 */
class BoughtProductsStoreAdapterFactory(
    private val fragment: BoughtProductsStoreFragment
) : () -> BaseQuickAdapter<StoreOrderBuyProduct, BaseDataBindingHolder<ItemBoughtProductStoreBinding>> {

    override fun invoke(): BaseQuickAdapter<StoreOrderBuyProduct, BaseDataBindingHolder<ItemBoughtProductStoreBinding>> {
        // requireContext throws if the fragment is not attached, so invoke this only after
        // attachment.
        return BoughtProductsStoreItemAdapter(fragment.requireContext()).apply {
            TextBindingAdapter.applyDefaults(this)

            loadMoreModule.setOnLoadMoreListener(DelegatingCallback(fragment, 24))

            setOnItemClickListener(androidx.privacysandbox.ads.adservices.java.internal.a_2(22, this, fragment))
        }
    }
}
