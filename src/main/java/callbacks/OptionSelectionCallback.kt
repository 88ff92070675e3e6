package callbacks

import product.OptionSelectedListener
import tw.com.rensatix.petpark.data.ProductAttributeBean
import tw.com.rensatix.petpark.data.ProductAttributeOption
import tw.com.rensatix.petpark.ui.product.viewmodel.ProductListViewModel

/**
 * The category list's filter dialog: a selected option replaces the attribute's entry in
 * selectedAttributeMap, a deselected one removes it (as ProductOptionsHelper does for search).
 */
class OptionSelectionCallback(val viewModel: ProductListViewModel) : OptionSelectedListener {
    override fun onOptionSelected(option: ProductAttributeBean, optionItem: ProductAttributeOption) {
        if (optionItem.isSelected) {
            viewModel.selectedAttributeMap[option.attribute_code ?: ""] = optionItem
        } else {
            viewModel.selectedAttributeMap.remove(option.attribute_code ?: "")
        }
    }
}
