/*
 * One balance entry, whose body may be null.
 */
package app.graphql2

data class FindBalance(val body: BalanceBody?) {
    override fun toString() = "FindBalance(body=$body)"
}
