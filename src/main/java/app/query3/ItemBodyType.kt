/*
 * Holds one Apollo ObjectType named "ItemBody", built from its name alone.
 */
package app.query3


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
object ItemBodyType {
  val type = ObjectType.Builder("ItemBody").build()
}
