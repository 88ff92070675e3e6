/*
 * Describes a GraphQL query that fetches the review count, rating summary and one page of reviews
 * for each product matched by a filter. The caller supplies the filter and the paging values.
 * serializeVariables writes them under the names the document declares. The reviews are selected
 * through the ProductReview fragment, whose definition is appended to the same document string.
 * ProductsQueryAdapter parses the response into ProductsData, and equals and hashCode cover all
 * three variables.
 */
package app.layoutnames


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.ProductListSelections
import app.graphql.adapter2.ProductsQueryAdapter
import tw.com.rensatix.petpark.type.ProductAttributeFilterInput
import tw.com.rensatix.petpark.type.adapter.ProductAttributeFilterInput_InputAdapter

class ProductReviewsQuery(
  /**
 * Filters for identifying products by attribute for rating review
 *
 */
  val filter: ProductAttributeFilterInput,
  /**
 * Page number of product review items
 *
 */
  val page: Int,
  /**
 * Number of displayed product reviews per page
 *
 */
  val pageSize: Int
) : Query<ProductsData> {
  override fun id(): String {
    return "237ab8c97fc162c5c150a12c5cd310f93eb81964fa3cfdfe00b27746e42f41db"
  }

  override fun name(): String {
    return "ProductReviews"
  }

  override fun document(): String {
    // $page is passed as the reviews' currentPage and $pageSize as their pageSize. For example,
    // page=2 with pageSize=10 requests the second page of ten reviews for each matched product.
    return "query ProductReviews(${'$'}filter: ProductAttributeFilterInput!, ${'$'}page: Int!, ${'$'}pageSize: Int!) { products(filter: ${'$'}filter) { items { review_count rating_summary reviews(pageSize: ${'$'}pageSize, currentPage: ${'$'}page) { items { __typename ...ProductReview } } } } }  fragment ProductReview on ProductReview { average_rating created_at nickname ratings_breakdown { value name } summary text product { sku } }"
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("filter")
    // The filter is written as a non-null object, matching its ProductAttributeFilterInput!
    // declaration.
    ProductAttributeFilterInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, filter)
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, page)
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, pageSize)
  }

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", tw.com.rensatix.petpark.type.Query.type).selections(app.graphql.ProductListSelections).build()
  }

  override fun adapter(): Adapter<ProductsData> {
    return ProductsQueryAdapter.obj(false)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductReviewsQuery) return false
    if (filter != other.filter) return false
    if (page != other.page) return false
    // Together with the two checks above, all three variables must match, the same set of fields
    // hashCode combines.
    return pageSize == other.pageSize
  }

  override fun hashCode(): Int {
    var result = filter.hashCode()
    result = 31 * result + page.hashCode()
    result = 31 * result + pageSize.hashCode()
    return result
  }

  override fun toString() = "ProductReviewsQuery(filter=$filter, page=$page, pageSize=$pageSize)"
}
