/*
 * Turns an attribute set into the filter list shown to the user. For each attribute, only options
 * with a non-empty value and label and an entry in countMap under its attribute_code are kept.
 * Options equal to the owner's selectedFilterMap entry are marked selected. Attributes left with
 * no options are dropped. The rest are gathered in owner.selectedFilterItems, which is cleared
 * first, so ok gets an empty list when attrBean is null or empty.
 */
package tw.com.rensatix.petpark.ui.product.viewmodel

import tw.com.rensatix.petpark.data.ProductAttributeBean
import tw.com.rensatix.petpark.data.ProductAttributeOption
import tw.com.rensatix.petpark.data.ProductAttributeSetBean

/**
 * Rebuilds the filter attributes from the options found in [countMap] and marks the selected ones.
 */
internal class AttributeFilterHandler(
    private val owner: ProductSearchViewModel,
    private val ok: (List<ProductAttributeBean>) -> Unit,
    private val countMap: HashMap<String, Map<String, Int>>,
) : (ProductAttributeSetBean?) -> Unit {
    override fun invoke(attrBean: ProductAttributeSetBean?) {
        owner.selectedFilterItems.clear()
        attrBean?.let {
            it.items?.let { attrs ->
                if (attrs.isNotEmpty()) {
                    for (attr in attrs) {
                        attr.options?.let { options ->
                            if (options.isEmpty().not()) {
                                val newOptions = ArrayList<ProductAttributeOption>()
                                options.let { optionList ->
                                    for (option in optionList) {
                                        //value為空的話，不過濾此屬性
                                        if (option.value.isNullOrEmpty())
                                            continue

                                        //label為空的話，不過濾此屬性
                                        if (option.label.isNullOrEmpty())
                                            continue

                                        // The count comes from countMap[attribute_code][value].
                                        // For example, countMap {"color": {"red": 3}} gives option
                                        // red a count of 3, and a value missing from that inner
                                        // map leaves the option out of newOptions.
                                        if (countMap[attr.attribute_code] != null && countMap[attr.attribute_code]?.containsKey(option.value) == true) {
                                            option.count =
                                                countMap[attr.attribute_code]!!.get(option.value ?: "")
                                            newOptions.add(option)
                                        }

                                        // Selection is checked separately from the count test, so
                                        // an option absent from countMap can still be flagged
                                        // here.
                                        if (owner.selectedFilterMap[attr.attribute_code] != null && option.value == owner.selectedFilterMap[attr.attribute_code]?.value) {
                                            option.isSelected = true
                                        }
                                    }
                                }

                                if (newOptions.isEmpty().not()) {
                                    // This replaces the options on the incoming bean itself, so
                                    // the caller's attrBean is changed too.
                                    attr.options = newOptions
                                    owner.selectedFilterItems.add(attr)
                                }
                            }
                        }
                    }
                }
            }
        }
        ok(owner.selectedFilterItems)
    }
}
