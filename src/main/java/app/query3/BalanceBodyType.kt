/*
 * Holds one Apollo ObjectType named "BalanceBody", built from its name alone.
 */
package app.query3


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
object BalanceBodyType {
  val type = ObjectType.Builder("BalanceBody").build()
}
