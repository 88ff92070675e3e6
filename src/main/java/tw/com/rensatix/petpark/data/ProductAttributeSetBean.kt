/*
 * Holds a page of product attributes with its search criteria and total count.
 */
package tw.com.rensatix.petpark.data

data class ProductAttributeSetBean(
    var items: List<ProductAttributeBean> = mutableListOf(),
    var search_criteria: ProductAttributeCriteriaGroup? = ProductAttributeCriteriaGroup(),
    var total_count: Int? = 0
)
