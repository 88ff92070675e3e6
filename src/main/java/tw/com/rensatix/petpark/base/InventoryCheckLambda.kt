/*
 * Checks cart SKUs against a stock balance query, writing pass or fail into the caller's skus map
 * and each SKU's stock onto the cart items. It then reports the map and whether every entry
 * passed.
 */
package tw.com.rensatix.petpark.base

import app.graphql2.FindBalanceData
import tw.com.rensatix.petpark.data.CartItem

class InventoryCheckLambda(
    private val carts: List<CartItem>,
    private val skus: MutableMap<String, Boolean>,
    private val onOk: (Map<String, Boolean>, Boolean) -> Unit,
    private val inCartProductCount: Map<String, Int>
) : Function1<FindBalanceData, Unit> {
    override fun invoke(p1: FindBalanceData) {
        val skuCountMap = mutableMapOf<String?, Int>()

        // A SKU passes when its stock covers the quantity in the cart (at least 1)
        p1.balances?.forEach { entry ->
            val body = entry?.body ?: return@forEach
            val sku = body.item
            // Entries with no SKU, or with a SKU that is not already a key in skus, are skipped,
            // so no new keys are added.
            if (sku.isNullOrEmpty() || !skus.containsKey(sku)) return@forEach

            val available = body.amount ?: 0

            // With 3 available and 2 in the cart, the SKU passes. With 3 available and 5 in the
            // cart, it fails. A null amount counts as 0 and fails.
            skus[sku] = if (available > 0) {
                val requestCount = inCartProductCount[sku] ?: 1
                available >= requestCount
            } else {
                false
            }

            skuCountMap[sku] = available
        }

        carts.forEach { concept ->
            concept.checkInventoryCountDone = true
            // Items with no matching balance get a stock of 0 but are still marked as checked.
            concept.fastInventoryCount = skuCountMap[concept.prod?.sku] ?: 0
        }

        // This is true for an empty map, and unmatched SKUs keep their earlier value.
        val isAllCheckOK = skus.all { it.value }
        onOk(skus, isAllCheckOK)
    }
}
