/*
 * Mutation result holding the one nullable string that the call field returns.
 */
package app.graphql2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
data class CallData(val call: String?): Mutation.Data {
    override fun toString() = "Data(call=$call)"
}
