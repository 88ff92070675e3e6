/*
 * Writes one attribute filter into a request parameter map under a shared counter. Each call adds
 * a field and a value entry, then advances the counter so the next filter gets new keys.
 */
package tw.com.rensatix.petpark.ui.product.viewmodel

import kotlin.jvm.internal.Ref
import tw.com.rensatix.petpark.data.ProductAttributeOption

class FilterCriteriaLambda(
    private val map: LinkedHashMap<String, Any>,
    private val startIndex: Ref.IntRef
) : (String, ProductAttributeOption) -> Unit {
    override fun invoke(
        attributeCode: String,
        option: ProductAttributeOption
    ) {
        // The same counter fills both bracket indexes, so with element 0 the key is
        // searchCriteria[filterGroups][0][filters][0][field].
        map["searchCriteria[filterGroups][${startIndex.element}][filters][${startIndex.element}][field]"] =
            attributeCode

        // A null option value is stored as an empty string.
        map["searchCriteria[filterGroups][${startIndex.element}][filters][${startIndex.element}][value]"] =
            option.value ?: ""
        startIndex.element++
    }
}
