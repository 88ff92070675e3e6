/*
 * Exposes a single Apollo ObjectType named "PetparkcouponBody", built once from its name only.
 */
package app.query3


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
object PetparkcouponBodyType {
  val type = ObjectType.Builder("PetparkcouponBody").build()
}
