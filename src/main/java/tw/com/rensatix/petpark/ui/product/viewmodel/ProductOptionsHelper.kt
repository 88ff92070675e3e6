package tw.com.rensatix.petpark.ui.product.viewmodel

import product.OptionSelectedListener
import tw.com.rensatix.petpark.data.ProductAttributeBean
import tw.com.rensatix.petpark.data.ProductAttributeOption

/**
 * Each override casts target to the type it needs, so target must match the callback actually
 * invoked; a mismatch fails with ClassCastException at call time.
 */
class ProductOptionsHelper(
    val target: Any
) : OptionSelectedListener {
    // The other members were library code merged in by R8, which the real libraries hold and
    // nothing in the app reaches: the emoji2 EmojiEditTextHelper constructor, the PickerView
    // lunar WheelTime item-selected listener, the Material NavigationRailView and AppBarLayout
    // window-insets listeners and the ZXing ReedSolomonDecoder.

    override fun onOptionSelected(
        option: ProductAttributeBean,
        optionItem: ProductAttributeOption
    ) {
        val viewModel = target as ProductSearchViewModel
        if (optionItem.isSelected) {
            // A null attribute_code is stored under "", so all such options share one entry;
            // selecting replaces any earlier option for the same attribute.
            viewModel.selectedFilterMap[option.attribute_code ?: ""] = optionItem
        } else {
            // Removes whatever is stored for the attribute, even if that is a different option
            // from the one just deselected.
            viewModel.selectedFilterMap.remove(option.attribute_code ?: "")
        }
    }
}
