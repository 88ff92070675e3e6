/*
 * Immutable value holder whose five fields have no defaults, so each must be passed.
 */
package tw.com.rensatix.petpark.type

data class CreateProductReviewInput(
    val nickname: String,
    val ratings: List<ProductReviewRatingInput>,
    val sku: String,
    val summary: String,
    val text: String
)
