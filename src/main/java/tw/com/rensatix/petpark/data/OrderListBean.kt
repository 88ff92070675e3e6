/*
 * Holds a Gson-parsed order search reply: the order items, the search criteria used and the total
 * count.
 */
package tw.com.rensatix.petpark.data

import com.google.gson.annotations.SerializedName

data class OrderListBean(
    @SerializedName("items") val items: List<OrderBean>? = emptyList(),
    @SerializedName("search_criteria") val searchCriteria: SearchCriteria? = SearchCriteria(),
    @SerializedName("total_count") val total_count : Int? = 0,
)
