/*
 * Holds a category search result: the matched items, the criteria used and the total count.
 */
package tw.com.rensatix.petpark.data

data class SearchCategoryBean(
    var items: MutableList<CategoryBean> = mutableListOf(),
    var search_criteria: SearchCriteria? = SearchCriteria(),
    var total_count: Int? = 0
)
