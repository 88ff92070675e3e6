/*
 * Applies a balance lookup to requested skus, storing amount > 0 in skus and each amount in res,
 * then marks every product done with its amount.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

import app.graphql2.FindBalanceData
import tw.com.rensatix.petpark.data.ProductBean

class InventoryUpdateCallback(
    private val products: List<ProductBean>,
    private val ok: (MutableMap<String, Boolean>) -> Unit,
    private val skus: LinkedHashMap<String, Boolean>
) : (FindBalanceData) -> Unit {
    override fun invoke(data: FindBalanceData) {
        val res = mutableMapOf<String, Int>()
        data.balances?.forEach { item ->
            val b = item?.body ?: return@forEach
            val its = b.item ?: return@forEach
            // Blank items and items not already keys of skus are skipped, so skus never gains new
            // keys.
            if (its.isEmpty() || skus.containsKey(its).not()) return@forEach
            val qty = b.amount ?: 0
            skus[its] = qty > 0
            res[its] = qty
        }
        // A product whose sku got no balance gets 0, e.g. sku "A" absent from res gives
        // fastInventory 0.
        products.forEach { p -> p.isGetFastInventoryDone = true; p.fastInventory = res[p.sku] ?: 0 }
        ok(skus)
    }
}
