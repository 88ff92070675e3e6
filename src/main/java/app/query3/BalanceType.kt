/*
 * Exposes a single Apollo ObjectType named "Balance", created once on first access.
 */
package app.query3


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
object BalanceType {
  val type = ObjectType.Builder("Balance").build()
}
