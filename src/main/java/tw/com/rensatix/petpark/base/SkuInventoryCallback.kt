package tw.com.rensatix.petpark.base

import app.graphql2.FindBalanceData
import tw.com.rensatix.petpark.data.ProductBean

/**
 * SkuInventoryCallback — finds the balances for the product's sku, updates its
 * fastInventory fields and calls ok with the last matching quantity.
 */
class SkuInventoryCallback(
    private val ok: (Int) -> Unit,
    private val sku: ProductBean
) : (FindBalanceData) -> Unit {
    override fun invoke(data: FindBalanceData) {
        // Each match replaces the accumulator, so the last match wins; no match or null balances
        // gives 0.
        val inventory = data.balances?.fold(0) { acc, balance ->
            val body = balance?.body ?: return@fold acc
            if (body.item == sku.sku) {
                val quantity = body.amount ?: 0
                // Updated on every match; with no match these fields are left unchanged.
                sku.isGetFastInventoryDone = true
                sku.fastInventory = quantity
                quantity
            } else {
                acc
            }
        } ?: 0
        ok(inventory)
    }
}
