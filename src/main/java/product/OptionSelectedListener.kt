package product

import tw.com.rensatix.petpark.data.ProductAttributeBean
import tw.com.rensatix.petpark.data.ProductAttributeOption

/** Told of every tap on a filter option: its attribute group and the option (isSelected is its new state). */
interface OptionSelectedListener {
    fun onOptionSelected(option: ProductAttributeBean, optionItem: ProductAttributeOption)
}
