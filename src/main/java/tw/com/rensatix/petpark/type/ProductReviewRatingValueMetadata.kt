package tw.com.rensatix.petpark.type

import app.adapters.ObjectType

public class ProductReviewRatingValueMetadata {
  public companion object {
    /**
     * Only the type name is recorded; the field, interface and mapped-type lists are all empty.
     */
    public val type: ObjectType = ObjectType("ProductReviewRatingValueMetadata",
        fields = listOf(
      ),
        interfaces = listOf(),
        mappedTypes = emptyList())
  }
}
