/*
 * Query result holding the nullable list of balance entries that findBalance returns.
 */
package app.graphql2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
data class FindBalanceData(val balances: List<FindBalance>?): Query.Data {
    override fun toString() = "Data(findBalance=$balances)"
}
