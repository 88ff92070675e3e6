/*
 * Holds one Apollo ObjectType named "Petparkcoupon", created once on first access.
 */
package app.query3


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
object PetparkcouponType {
  val type = ObjectType.Builder("Petparkcoupon").build()
}
