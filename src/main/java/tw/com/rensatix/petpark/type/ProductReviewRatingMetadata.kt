/*
 * Supplies a single ObjectType named ProductReviewRatingMetadata from the companion object; the
 * class declares no fields or methods of its own.
 */
package tw.com.rensatix.petpark.type


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
public class ProductReviewRatingMetadata {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ProductReviewRatingMetadata").build()
  }
}
