/*
 * Keeps one ObjectType named ProductReviewRating in the companion object, built once when the
 * class initializes, while instances carry no data.
 */
package tw.com.rensatix.petpark.type


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
/**
 * Describes a product review rating.
 */
public class ProductReviewRating {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ProductReviewRating").build()
  }
}
