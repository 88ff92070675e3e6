/*
 * Applies a fetched map of SKU to stock for a page of products. It copies the entries into the
 * list view model's inventory, sets each product's stock and marks it done, then posts a refresh
 * action to the populate view.
 */
package tw.com.rensatix.petpark.ui.product

import java.util.function.BiConsumer
import tw.com.rensatix.petpark.data.ProductBean

class ProductInventoryHandler(
    private val data: List<ProductBean>,
    private val fragment: ProductListFragment,
    private val action: () -> Unit
) : Function1<Map<String, Int>, Unit> {

    override fun invoke(map: Map<String, Int>) {
        // An empty map still marks every product done, with zero stock, so no product keeps
        // waiting on inventory.
        if (map.isEmpty()) {
            data.forEach { bean ->
                bean.apply {
                    isGetFastInventoryDone = true
                    fastInventory = 0
                }
            }
        } else {
            map.forEach(BiConsumer<String, Int>(ProductListInventoryPutter(fragment)))
            data.forEach { bean ->
                bean.apply {
                    // A SKU missing from the map gets 0; for example, the map {A=3} leaves product
                    // B at 0.
                    fastInventory = map[sku] ?: 0
                    isGetFastInventoryDone = true
                }
            }
        }
        // post queues the action on the view's UI thread, so it runs after the updates above.
        fragment.binding.populateLl.post(action)
    }
}
