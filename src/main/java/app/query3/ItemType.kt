/*
 * Exposes a single Apollo ObjectType named "Item", created once on first access.
 */
package app.query3


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
object ItemType {
  val type = ObjectType.Builder("Item").build()
}
