/*
 * Holds one Apollo ObjectType named "PointpromotionLines", created once on first access, name
 * only.
 */
package app.query3


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
object PointpromotionLinesType {
  val type = ObjectType.Builder("PointpromotionLines").build()
}
