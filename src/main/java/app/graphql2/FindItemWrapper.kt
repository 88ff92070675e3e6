/*
 * Wraps one item's nullable body from the findItem result.
 */
package app.graphql2

data class FindItemWrapper(val body: ItemBody?) {
    override fun toString() = "FindItem(body=$body)"
}
