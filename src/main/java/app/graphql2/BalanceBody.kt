/*
 * Nullable item name and amount read from one balance entry.
 */
package app.graphql2

data class BalanceBody(val item: String?, val amount: Int?) {
    override fun toString() = "Body(item=$item, amount=$amount)"
}
