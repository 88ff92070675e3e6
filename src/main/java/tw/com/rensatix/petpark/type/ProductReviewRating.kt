package tw.com.rensatix.petpark.type

import app.adapters.ObjectType

/**
 * Describes a product review rating.
 */
public class ProductReviewRating {
  public companion object {
    /**
     * Built once per class load; field, interface and mapped-type lists are empty here.
     */
    public val type: ObjectType = ObjectType("ProductReviewRating",
        fields = listOf(
      ),
        interfaces = listOf(),
        mappedTypes = emptyList())
  }
}
