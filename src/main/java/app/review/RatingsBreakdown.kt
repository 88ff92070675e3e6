package app.review

data class RatingsBreakdown(
    val value: String,
    val name: String
) {
    /**
     * Uses the JSON field name as the label.
     */
    override fun toString(): String = "Ratings_breakdown(value=$value, name=$name)"
}
