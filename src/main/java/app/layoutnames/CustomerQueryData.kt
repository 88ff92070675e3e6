/*
 * Wraps the customer field of a query reply; null when the customer is absent.
 */
package app.layoutnames

data class CustomerQueryData(val customer: CustomerReviews?) : com.apollographql.apollo3.api.Query.Data {
    override fun toString(): String = "Data(customer=$customer)"
}
