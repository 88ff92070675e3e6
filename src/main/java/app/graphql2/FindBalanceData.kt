package app.graphql2

import app.adapters.o0_2

/**
 * Null when the response has no findBalance list; the label printed is the response field name.
 */
data class FindBalanceData(val balances: List<FindBalance>?): o0_2 {
    override fun toString() = "Data(findBalance=$balances)"
}
