/*
 * Shows placeholder rows for EmptyLoadingData items with a static loading layout. Nothing is bound
 * from the item, so the layout alone supplies what the user sees.
 */
package tw.com.rensatix.petpark.ui.product.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.EmptyLoadingData
import tw.com.rensatix.petpark.databinding.ItemEmptyProductLoadingBinding

class ProductLoadingAdapter : BaseQuickAdapter<EmptyLoadingData, BaseDataBindingHolder<ItemEmptyProductLoadingBinding>>(R.layout.item_empty_product_loading) {

    /**
     * There are no item fields to bind, so recycled holders need no reset.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemEmptyProductLoadingBinding>, item: EmptyLoadingData) {
        // Nothing
    }

}
