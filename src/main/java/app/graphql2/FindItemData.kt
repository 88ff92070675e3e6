/*
 * Query result holding the nullable list of item wrappers that findItem returns.
 */
package app.graphql2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
data class FindItemData(val items: List<FindItemWrapper>?): Query.Data {
    override fun toString() = "Data(findItem=$items)"
}
