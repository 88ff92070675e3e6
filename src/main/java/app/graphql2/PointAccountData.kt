/*
 * Carries the point account query's result as Query.Data. The list and each of its entries may be
 * null.
 */
package app.graphql2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
data class PointAccountData(
    val findPointaccount: List<PointAccountFind?>?
) : Query.Data {
    override fun toString(): String = "Data(findPointaccount=$findPointaccount)"
}
