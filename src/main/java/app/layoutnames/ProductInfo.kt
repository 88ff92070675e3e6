/*
 * A product with a required uid and an optional sku and name.
 */
package app.layoutnames

data class ProductInfo(
    val uid: String,
    val sku: String?,
    val name: String?
) {
    override fun toString(): String = "Product(uid=$uid, sku=$sku, name=$name)"
}
