/*
 * Exposes a single Apollo ObjectType named "PointpromotionRedeemitemsRow", built once with no
 * properties beyond its name.
 */
package app.query3


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
object PointpromotionRedeemitemsRowType {
  val type = ObjectType.Builder("PointpromotionRedeemitemsRow").build()
}
