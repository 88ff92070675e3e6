/*
 * Maps an object whose single field "reviews" is required into CustomerReviews. The nested object
 * is handed to ReviewItemsAdapter in both directions. The obj(false) wrapper reads and writes the
 * nested braces around that adapter's fields.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.CustomerReviews
import app.layoutnames.Reviews
object CustomerReviewsAdapter : Adapter<CustomerReviews> {
    val responseNames: List<String> =
        listOf("reviews",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerReviews {
        var _reviews: Reviews? = null

        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> _reviews = ReviewItemsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // No nullable() wrapper is used for "reviews", so it must be present. A missing field
        // throws NullPointerException here.
        val reviews = _reviews!!
        return CustomerReviews(
            reviews = reviews
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerReviews) {
        writer.name("reviews")
        ReviewItemsAdapter.obj(false).toJson(writer, customScalarAdapters, value.reviews)
    }
}
