/*
 * Copies product details into BuyProductsFragment's adapter rows by matching each row's SKU
 * against the loaded product list.
 */
package tw.com.rensatix.petpark.ui.record.order

import tw.com.rensatix.petpark.data.ItemXX
import tw.com.rensatix.petpark.data.ProductsListBean

internal class ProductSkuSyncCallback(
    private val fragment: BuyProductsFragment
) : (ProductsListBean?) -> Unit {
    override fun invoke(bean: ProductsListBean?) {
        bean ?: return
        // A null or empty product list changes nothing and triggers no redraw.
        if (bean.items.isNullOrEmpty()) return

        // Every product is compared with every row, so each row sharing a SKU receives the product
        // and its picture URL.
        bean.items.forEach { product ->
            fragment.adapter.data.forEachIndexed { _, item ->
                val temp = item as ItemXX
                if (product.sku == temp.sku) {
                    temp.product = product
                    temp.product_url = product.productPic
                }
            }
        }
        fragment.adapter.notifyDataSetChanged()
    }
}
