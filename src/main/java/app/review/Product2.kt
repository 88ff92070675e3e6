package app.review

data class Product2(
    val sku: String?
) {
    /**
     * Labels the output "Product", not the class name.
     */
    override fun toString(): String = "Product(sku=$sku)"
}
