/*
 * Holds the top-level response data for a query returning an optional customer; a null customer
 * equals only another null.
 */
package app.layoutnames


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
class CustomerData(
  val customer: Customer2?
) : Query.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CustomerData) return false
    if (customer != other.customer) return false
    return true
  }

  override fun hashCode(): Int {
    // Because Customer2.hashCode returns its wishlist's hash, this equals customer.hashCode(); a
    // null customer hashes to 0.
    return customer?.wishlist?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "Data(customer=$customer)"
  }
}
