/*
 * Exposes a single Apollo ObjectType named "Query", built from its name alone.
 */
package app.query3


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
object QueryType {
  val type = ObjectType.Builder("Query").build()
}
