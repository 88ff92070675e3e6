/*
 * Holds the response data of ProductReviewsQuery: an optional product list. A null list equals
 * only another null and hashes to 0.
 */
package app.layoutnames


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
class ProductsData(
  val products: ProductList?
) : Query.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductsData) return false
    if (products != other.products) return false
    return true
  }

  override fun hashCode(): Int {
    return products?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "Data(products=$products)"
  }
}
