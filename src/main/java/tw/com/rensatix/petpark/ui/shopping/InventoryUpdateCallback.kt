/*
 * Applies per-sku store inventory counts to one carousel's products, both the combined groups and
 * the fetched item list. Every product gets fastInventory set and isGetFastInventoryDone marked
 * true. An empty map means zero stock for all of them; otherwise each sku takes its mapped count,
 * or 0 when absent. Afterwards an AdapterRefresher is posted to the home binding's picIv, so the
 * adapter refresh runs through that view's message queue, built with 0 for the empty case and 1
 * otherwise.
 */
package tw.com.rensatix.petpark.ui.shopping

import android.view.View
import tw.com.rensatix.petpark.data.CombineProductsBean
import tw.com.rensatix.petpark.data.FunctionBiConsumer
import tw.com.rensatix.petpark.data.ProductsListBean
import tw.com.rensatix.petpark.databinding.FragmentOnlineShoppingHomeBinding
import tw.com.rensatix.petpark.ui.product.adapter.HorizontalProductListAdapter

class InventoryUpdateCallback(
    val resultData: List<CombineProductsBean>,
    val data: ProductsListBean,
    val fragment: ShoppingOnlineHomeFragment,
    val productAdapter: HorizontalProductListAdapter
) : Function1<Map<String, Int>, Unit> {

    override fun invoke(inventory: Map<String, Int>) {
        val bottom: View
        val refresher: AdapterRefresher
        if (inventory.isEmpty()) {
            for (combined in resultData) {
                if (combined.products?.isNotEmpty() == true) {
                    for (product in combined.products) {
                        product.isGetFastInventoryDone = true
                        product.fastInventory = 0
                    }
                }
            }
            for (product in data.items) {
                product.isGetFastInventoryDone = true
                product.fastInventory = 0
            }
            // The fragment's binding must be FragmentOnlineShoppingHomeBinding or this cast
            // throws.
            bottom = (fragment.binding as FragmentOnlineShoppingHomeBinding).picIv
            refresher = AdapterRefresher(productAdapter, 0)
        } else {
            // Each sku and count pair is also handed to a MapPutAction built on the fragment.
            inventory.forEach(FunctionBiConsumer(13, MapPutAction(fragment)))

            for (product in data.items) {
                // Example: inventory {A=5} gives item A a count of 5 and item B a count of 0.
                product.fastInventory = inventory[product.sku] ?: 0
                product.isGetFastInventoryDone = true
            }
            for (combined in resultData) {
                if (combined.products?.isNotEmpty() == true) {
                    for (product in combined.products) {
                        // Combined products follow the same rule, so a sku missing from the map
                        // shows 0.
                        if (inventory[product.sku] != null) {
                            product.isGetFastInventoryDone = true
                            product.fastInventory = inventory[product.sku]
                        } else {
                            product.isGetFastInventoryDone = true
                            product.fastInventory = 0
                        }
                    }
                }
            }
            bottom = (fragment.binding as FragmentOnlineShoppingHomeBinding).picIv
            refresher = AdapterRefresher(productAdapter, 1)
        }
        bottom.post(refresher)
    }
}
