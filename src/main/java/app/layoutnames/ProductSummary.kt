/*
 * A product with only an optional sku and name, and no uid.
 */
package app.layoutnames

data class ProductSummary(
    val sku: String?,
    val name: String?
) {
    override fun toString(): String = "Product(sku=$sku, name=$name)"
}
