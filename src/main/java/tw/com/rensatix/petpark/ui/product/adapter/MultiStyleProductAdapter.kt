/*
 * Multi-type product list where each item's dataType picks the provider. Only ProductListAdapter
 * is registered, sharing the isOnlineData flag, and the LoadMoreModule interface enables paging.
 */
package tw.com.rensatix.petpark.ui.product.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule as AdapterModule
import app.product.ProductListAdapter
import tw.com.rensatix.petpark.data.ProductBean

class MultiStyleProductAdapter(var isOnlineData: Boolean) : BaseProviderMultiAdapter<ProductBean>(), AdapterModule {
    init {
        addItemProvider(ProductListAdapter(isOnlineData))
    }

    override fun getItemType(data: List<ProductBean>, position: Int): Int {
        return data[position].dataType
    }
}
