/*
 * Exposes one shared ObjectType named RevokeCustomerTokenOutput through its companion. It is built
 * from the name alone.
 */
package tw.com.rensatix.petpark.type


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
class RevokeCustomerTokenOutput {
    companion object {
        val type = ObjectType.Builder(name = "RevokeCustomerTokenOutput").build()
    }
}
