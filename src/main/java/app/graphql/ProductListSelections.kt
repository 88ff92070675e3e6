/*
 * Builds Apollo compiled selection trees for a product list query, from the innermost level
 * outward. Each review item gets its __typename plus the fields from
 * ProductReviewFields.reviewFields under a ProductReview type condition. Review items sit under
 * reviews.items, and reviews hangs off each product next to review_count and rating_summary. The
 * top-level products field takes the filter variable and the nested reviews field takes page and
 * pageSize, so the operation's variables must supply filter, page and pageSize. Each list refers
 * to one declared above it, so the declaration order drives initialization.
 */
package app.graphql

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import review.fields.ProductReviewFields
import tw.com.rensatix.petpark.type.GraphQLFloat
import tw.com.rensatix.petpark.type.GraphQLInt
import tw.com.rensatix.petpark.type.GraphQLString
import tw.com.rensatix.petpark.type.ProductInterface
import tw.com.rensatix.petpark.type.ProductReview
import tw.com.rensatix.petpark.type.ProductReviews
import tw.com.rensatix.petpark.type.Products

// 定義 typename 與 ProductReview 片段
val ReviewItemSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
        typeCondition = "ProductReview",
        possibleTypes = listOf("ProductReview")
    ).selections(ProductReviewFields.reviewFields).build()
)

// 定義 reviews 的 items
val ReviewsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "items",
        type = ProductReview.type.list().notNull()
    ).selections(ReviewsSelectionsSource()).build()
)

/**
 * Returns ReviewItemSelections as is. Top-level vals in one file are initialized in textual order,
 * so this works only while ReviewItemSelections stays declared above ReviewsSelections. If it were
 * moved below, this would hand the builder a list that is still null.
 */
private fun ReviewsSelectionsSource(): List<CompiledSelection> = ReviewItemSelections

// 定義 review_count、rating_summary 與分頁的 reviews
val ProductItemSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "review_count",
        type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "rating_summary",
        type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "reviews",
        type = ProductReviews.type.notNull()
    ).arguments(
        listOf(
            CompiledArgument("currentPage", CompiledVariable("page")),
            CompiledArgument("pageSize", CompiledVariable("pageSize"))
        )
    ).selections(ReviewsSelections).build()
)

// 整合 Products 的 items
val ProductsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "items",
        type = ProductInterface.type.list()
    ).selections(ProductItemSelections).build()
)

// 頂層 products 欄位，帶 filter 參數
val ProductListSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "products",
        type = Products.type
    ).arguments(
        listOf(
            CompiledArgument("filter", CompiledVariable("filter"))
        )
    ).selections(ProductsSelections).build()
)
