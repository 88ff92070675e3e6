/*
 * Nullable name and price of one item.
 */
package app.graphql2

data class ItemBody(val name: String?, val price: Int?) {
    override fun toString() = "Body(name=$name, price=$price)"
}
