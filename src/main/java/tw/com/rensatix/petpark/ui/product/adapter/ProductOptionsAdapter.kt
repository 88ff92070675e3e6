/*
 * Lists product attributes. Each attribute row hosts a nested RecyclerView. Every bind attaches a
 * new ProductOptionAdapter to that nested list. The callback is supplied at construction and kept
 * as a public property.
 */
package tw.com.rensatix.petpark.ui.product.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import product.OptionSelectedListener as OptionsCallback

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductAttributeBean
import tw.com.rensatix.petpark.databinding.ItemProductOptionsBinding

class ProductOptionsAdapter(val callback: OptionsCallback) : BaseQuickAdapter<ProductAttributeBean, BaseDataBindingHolder<ItemProductOptionsBinding>>(R.layout.item_product_options) {

    override fun convert(holder: BaseDataBindingHolder<ItemProductOptionsBinding>, item: ProductAttributeBean) {
        holder.dataBinding?.run {
            // A new inner adapter with no data is created on every bind. Rebinding a recycled row
            // replaces the inner adapter the row held before.
            optionRecycler.adapter = ProductOptionAdapter()
        }
    }

}
