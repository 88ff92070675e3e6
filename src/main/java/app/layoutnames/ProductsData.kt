package app.layoutnames

class ProductsData(
  val products: ProductList?
) : f3.o0_2 {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductsData) return false
    if (products != other.products) return false
    return true
  }

  override fun hashCode(): Int {
    // A null products list hashes as 0, matching equals, where two nulls are equal.
    return products?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "Data(products=$products)"
  }
}
