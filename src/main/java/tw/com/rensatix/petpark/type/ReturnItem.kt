/*
 * Exposes the GraphQL object type descriptor for ReturnItem, built from its name with no other
 * builder settings.
 */
package tw.com.rensatix.petpark.type


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
class ReturnItem {
    companion object {
        val type = ObjectType.Builder(name = "ReturnItem").build()
    }
}
