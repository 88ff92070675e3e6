/*
 * Holds one rating entry as a value and name pair, both text; toString labels it
 * Ratings_breakdown.
 */
package app.review


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
data class RatingsBreakdown(
    val value: String,
    val name: String
) {
    override fun toString(): String = "Ratings_breakdown(value=$value, name=$name)"
}
