/*
 * Applies a SKU-to-quantity map to a batch of products, then queues the follow-up action through
 * the populate view's post.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.data.ProductBean

class FastInventoryMapAction(
    private val products: List<ProductBean>,
    private val action: () -> Unit,
    private val fragment: SearchProductFragment,
) : (Map<String, Int>) -> Unit {
    override fun invoke(skuMap: Map<String, Int>) {
        // An empty map marks every product as done with zero stock.
        if (skuMap.isEmpty()) {
            products.forEach {
                it.isGetFastInventoryDone = true
                it.fastInventory = 0
            }
        } else {
            // Quantities are also cached in the view model's inventory map, and a product whose
            // SKU is missing from the map gets 0.
            skuMap.forEach {
                fragment.viewModel.inventoryMap[it.key] = it.value
            }
            products.forEach { product ->
                product.fastInventory = skuMap[product.sku] ?: 0
                product.isGetFastInventoryDone = true
            }
        }
        fragment.binding.populateLl.post {
            action()
        }

    }
}
