/*
 * Holds one Apollo ObjectType named "Mutation", built with no properties beyond its name.
 */
package app.query3


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
object MutationType {
  val type = ObjectType.Builder("Mutation").build()
}
