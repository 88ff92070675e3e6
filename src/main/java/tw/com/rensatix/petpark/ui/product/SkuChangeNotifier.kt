/*
 * Redraws the whole horizontal product list on every call, ignoring both the SKU map and the
 * changed flag.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.ui.product.adapter.HorizontalProductListAdapter

class SkuChangeNotifier(private val adapter: HorizontalProductListAdapter) : Function2<Map<*, *>, Boolean, Unit> {
    override fun invoke(sku: Map<*, *>, changed: Boolean) {
        adapter.notifyDataSetChanged()
    }
}
