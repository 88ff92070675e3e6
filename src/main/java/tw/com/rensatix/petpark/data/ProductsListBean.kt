/*
 * Groups a mutable list of products with search criteria, aggregations and a total count.
 */
package tw.com.rensatix.petpark.data

/**
 * total_count is stored on its own and is not derived from items.
 */
data class ProductsListBean(
    var items: MutableList<ProductBean> = mutableListOf(),
    var search_criteria: SearchCriteria? = SearchCriteria(),
    var aggregations: Aggregation? = Aggregation(),
    var total_count: Int? = 0,
)
