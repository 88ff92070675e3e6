package app.graphql

import app.adapters.Argument
import app.adapters.Field
import app.adapters.InlineFragment
import app.adapters.Selection
import app.adapters.Types
import app.bridge2.CommonHelpers

import review.fields.ProductReviewFields

import tw.com.rensatix.petpark.type.Customer
import tw.com.rensatix.petpark.type.GraphQLString
import tw.com.rensatix.petpark.type.ProductReview
import tw.com.rensatix.petpark.type.ProductReviews

object ProductReviewsSelections {
    /**
     * __typename is requested so each item's concrete type is known. The inline fragment's fields
     * apply only to items whose type is ProductReview.
     */
    val reviewItemFields: List<Selection> = listOf(
        Field(
            "__typename",
            Types.notNull(GraphQLString.type),
            null,
            emptyList(), emptyList(), emptyList()
        ),
        InlineFragment(
            listOf("ProductReview"),
            emptyList(), ProductReviewFields.reviewFields
        )
    )

    val reviewItems: List<Field> = listOf(
        Field(
            "items",
            Types.notNull(Types.list(ProductReview.type)),
            null,
            emptyList(), CommonHelpers.emptyListChecked("selections", reviewItemFields), reviewItemFields
        )
    )

    /**
     * reviews is paged by currentPage and pageSize and declared non-null.
     */
    val reviewsFields: List<Field> = listOf(
        Field(
            "reviews",
            Types.notNull(ProductReviews.type),
            null,
            emptyList(),
            listOf(
                Argument("currentPage", androidx.concurrent.futures.a_2.j("page", "currentPage", "name")),
                Argument("pageSize", androidx.concurrent.futures.a_2.j("pageSize", "pageSize", "name"))
            ),
            reviewItems
        )
    )

    /**
     * customer is nullable, so the whole reviews subtree can be absent. Declaration order matters
     * because reviewsFields must already be set.
     */
    val customerFields: List<Field> = listOf(
        Field(
            "customer",
            Customer.type,
            null,
            emptyList(), CommonHelpers.emptyListChecked("selections", reviewsFields), reviewsFields
        )
    )
}
