/*
 * Builds the selection for a customer's paged product reviews with Apollo's CompiledField and
 * CompiledFragment builders, nesting customer, reviews, items and a ProductReview fragment. Lists
 * are declared child first so each parent embeds an initialized list.
 */
package app.graphql


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import review.fields.ProductReviewFields

import tw.com.rensatix.petpark.type.Customer
import tw.com.rensatix.petpark.type.GraphQLString
import tw.com.rensatix.petpark.type.ProductReview
import tw.com.rensatix.petpark.type.ProductReviews

object ProductReviewsSelections {
    /**
     * __typename is selected so each item can be matched against the ProductReview fragment, whose
     * fields come from ProductReviewFields.
     */
    val reviewItemFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("ProductReview", listOf("ProductReview"))
            .selections(ProductReviewFields.reviewFields).build()
    )

    val reviewItems: List<CompiledField> = listOf(
        CompiledField.Builder("items", ProductReview.type.list().notNull()).selections(reviewItemFields).build()
    )

    /**
     * currentPage reads the variable page, and pageSize reads pageSize.
     */
    val reviewsFields: List<CompiledField> = listOf(
        CompiledField.Builder("reviews", ProductReviews.type.notNull()).arguments(listOf(
                CompiledArgument("currentPage", CompiledVariable("page")),
                CompiledArgument("pageSize", CompiledVariable("pageSize"))
            )).selections(reviewItems).build()
    )

    val customerFields: List<CompiledField> = listOf(
        CompiledField.Builder("customer", Customer.type).selections(reviewsFields).build()
    )
}
