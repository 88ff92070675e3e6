/*
 * Merges a fetched product list into the detail screen's product adapter rows. Each product is
 * attached to every row whose name equals its sku, and then the whole list is refreshed.
 */
package tw.com.rensatix.petpark.ui.record

import android.annotation.SuppressLint
import tw.com.rensatix.petpark.data.ProductsListBean

// 处理产品列表
class ProductsListCallback(private val detail: StoreConsumptionRecordDetail) :
    (ProductsListBean?) -> Unit {
    @SuppressLint("NotifyDataSetChanged")
    override fun invoke(bean: ProductsListBean?) {
        // A null bean, null items or an empty list leaves the rows untouched and skips the
        // refresh.
        bean?.let {
            it.items?.let { list ->
                if (list.isNotEmpty()) {
                    for (i in list) {
                        for ((index, value) in detail.productAdapter.data.withIndex()) {
                            if (i.sku == value.name) detail.productAdapter.data[index].product = i
                        }
                    }
                    detail.productAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
