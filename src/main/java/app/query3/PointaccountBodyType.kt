/*
 * Exposes a single Apollo ObjectType named "PointaccountBody", built once from its name only.
 */
package app.query3


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
object PointaccountBodyType {
  val type = ObjectType.Builder("PointaccountBody").build()
}
