/*
 * Applies a balance query result to the cart's stock flags and product list, then reports back.
 * Only SKUs already present in skus are updated. Every product is marked done and gets its fast
 * inventory, or 0 when no balance matched. ok receives the flag map and whether every flag is
 * true.
 */
package tw.com.rensatix.petpark.base

import app.graphql2.FindBalanceData
import tw.com.rensatix.petpark.data.ProductBean

class InventoryUpdater(
    private val products: List<ProductBean>,
    private val skus: LinkedHashMap<String, Boolean>,
    private val ok: (Map<String, Boolean>, Boolean) -> kotlin.Unit,
    private val inCartProductCount: LinkedHashMap<String, Int>
) : (FindBalanceData) -> Unit {
    override fun invoke(data: FindBalanceData) {
        val map = mutableMapOf<String, Int>()

        // 库存 <= 0 或少于购物车内数量 (默认 1) 都视为不足
        data.balances?.forEach { balance ->
            val i = balance?.body?.amount ?: 0
            val sku = balance?.body?.item ?: ""
            if (sku.isNotEmpty()) {
                if (skus.containsKey(sku)) {
                    // Example: amount 3 with 5 in the cart gives false; amount 2 with no cart
                    // count falls back to 1 and gives true.
                    skus[sku] = i > 0 && i >= (inCartProductCount[sku] ?: 1)
                    map[sku] = i
                }
            }
        }

        products.forEach { product ->
            product.isGetFastInventoryDone = true
            product.fastInventory = map[product.sku] ?: 0
        }
        ok(skus,skus.all { it.value })
    }
}
