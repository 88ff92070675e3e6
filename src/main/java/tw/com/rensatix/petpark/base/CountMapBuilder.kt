package tw.com.rensatix.petpark.base

import app.graphql2.FindBalanceData

// Maps each balance's item to its amount, skipping entries without a body
class CountMapBuilder(private val ok: (Map<String, Int>) -> Unit) : Function1<FindBalanceData, Unit> {
    override fun invoke(data: FindBalanceData) {
        // Keeps balance order; a later duplicate item overwrites the earlier amount.
        val map = LinkedHashMap<String, Int>()
        // A null balance list still calls ok, with an empty map.
        data.balances?.let { balances ->
            for (balance in balances) {
                balance?.body?.let { body ->
                    map[body.item ?: ""] = body.amount ?: 0
                }
            }
        }
        ok.invoke(map)
    }
}
