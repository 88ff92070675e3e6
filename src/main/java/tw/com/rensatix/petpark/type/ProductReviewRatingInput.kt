package tw.com.rensatix.petpark.type

/**
 * An input object for a rating entity.
 */
public data class ProductReviewRatingInput(
  public val id: String,
  public val value_id: String,
)
