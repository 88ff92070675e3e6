package app.layoutnames

import app.graphql.ProductListSelections
import app.graphql.adapter2.ProductsQueryAdapter
import tw.com.rensatix.petpark.type.ProductAttributeFilterInput
import tw.com.rensatix.petpark.type.Query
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
) : f3.p0_2 {
  override fun id(): String {
    return "237ab8c97fc162c5c150a12c5cd310f93eb81964fa3cfdfe00b27746e42f41db"
  }

  override fun name(): String {
    return "ProductReviews"
  }

  /**
   * Reviews are paged inside each product item, not across the product list, so page and pageSize
   * apply to each matched product.
   */
  override fun d(): String {
    return "query ProductReviews(${'$'}filter: ProductAttributeFilterInput!, ${'$'}page: Int!, ${'$'}pageSize: Int!) { products(filter: ${'$'}filter) { items { review_count rating_summary reviews(pageSize: ${'$'}pageSize, currentPage: ${'$'}page) { items { __typename ...ProductReview } } } } }  fragment ProductReview on ProductReview { average_rating created_at nickname ratings_breakdown { value name } summary text product { sku } }"
  }

  /**
   * Variable names must match the document. page feeds the reviews currentPage argument and
   * pageSize its pageSize, so the two are not interchangeable.
   */
  override fun b(writer: i3.g, customScalarAdapters: f3.t_2) {
    writer.i0("filter")
    f3.c_2.c(ProductAttributeFilterInput_InputAdapter, false).toJson(writer, customScalarAdapters, filter)
    writer.i0("page")
    f3.c_2.b.toJson(writer, customScalarAdapters, page)
    writer.i0("pageSize")
    f3.c_2.b.toJson(writer, customScalarAdapters, pageSize)
  }

  override fun a(): f3.k_2 {
    return f3.k_2("data", Query.type, null, emptyList(), emptyList(), ProductListSelections.root)
  }

  override fun c(): e7.b_2 {
    return f3.c_2.c(ProductsQueryAdapter, false)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductReviewsQuery) return false
    if (filter != other.filter) return false
    if (page != other.page) return false
    return pageSize == other.pageSize
  }

  /**
   * All three constructor values decide equality and the hash, so queries that differ only in page
   * are distinct.
   */
  override fun hashCode(): Int {
    var result = filter.hashCode()
    result = 31 * result + page.hashCode()
    result = 31 * result + pageSize.hashCode()
    return result
  }

  override fun toString() = "ProductReviewsQuery(filter=$filter, page=$page, pageSize=$pageSize)"
}
