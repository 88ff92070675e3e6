/*
 * Holds one ObjectType named ProductReview, built once in the companion object and shared by every
 * reference to it.
 */
package tw.com.rensatix.petpark.type


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
public class ProductReview {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ProductReview").build()
  }
}
