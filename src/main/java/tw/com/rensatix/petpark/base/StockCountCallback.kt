package tw.com.rensatix.petpark.base

import app.graphql2.FindBalanceData

/**
 * StockCountCallback — takes the quantity of the last balance entry that has a SKU
 * (0 when that entry has no quantity) and calls ok(quantity).
 */
class StockCountCallback(private val ok: (Int) -> Unit) : (FindBalanceData) -> Unit {
    /**
     * Holds the value rather than a running sum, so ok gets the quantity of the last SKU entry, or
     * 0 when none has a SKU.
     */
    override fun invoke(data: FindBalanceData) {
        var total = 0
        data.balances?.forEach { balance ->
            val body = balance?.body ?: return@forEach
            if (body.item.isNullOrEmpty()) return@forEach
            val quantity = body.amount ?: 0
            // Each SKU entry replaces the previous value, so the last one wins.
            total = quantity
        }
        ok(total)
    }
}
