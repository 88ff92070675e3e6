/*
 * Holds a decoded product review: average rating, creation time and nickname as text, a list of
 * rating entries that may each be null, summary, body text and the reviewed product.
 */
package app.review



import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
data class ProductReview2(
    val averageRating: Double,
    val createdAt: String,
    val nickname: String,
    val ratingsBreakdown: List<RatingsBreakdown?>,
    val summary: String,
    val text: String,
    val product: Product2
) : Fragment.Data {
    override fun toString(): String =
        "ProductReview(average_rating=$averageRating, created_at=$createdAt, nickname=$nickname, ratings_breakdown=$ratingsBreakdown, summary=$summary, text=$text, product=$product)"
}
