/*
 * Groups a list of items with the search criteria and total count.
 */
package tw.com.rensatix.petpark.data

data class OrderReturn(
    val items: List<Item>,
    val search_criteria: SearchCriteria,
    val total_count: Int
)
