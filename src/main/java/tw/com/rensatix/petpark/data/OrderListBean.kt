package tw.com.rensatix.petpark.data

import k9.JsonName

/**
 * Fields are nullable but default to an empty list, empty criteria and 0.
 */
data class OrderListBean(
    @JsonName("items") val items: List<OrderBean>? = emptyList(),
    @JsonName("search_criteria") val searchCriteria: SearchCriteria? = SearchCriteria(),
    @JsonName("total_count") val total_count : Int? = 0,
)
