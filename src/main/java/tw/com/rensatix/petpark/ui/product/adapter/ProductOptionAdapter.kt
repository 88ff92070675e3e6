/*
 * Inner adapter for individual product option rows, inflated from item_product_option. It is
 * created by ProductOptionsAdapter, one instance per outer attribute row.
 */
package tw.com.rensatix.petpark.ui.product.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductAttributeBean
import tw.com.rensatix.petpark.databinding.ItemProductOptionBinding

class ProductOptionAdapter : BaseQuickAdapter<ProductAttributeBean, BaseDataBindingHolder<ItemProductOptionBinding>>(R.layout.item_product_option) {

    override fun convert(holder: BaseDataBindingHolder<ItemProductOptionBinding>, item: ProductAttributeBean) {
        // The apply block sets nothing, so each row shows only the layout's static content and the
        // item is not read.
        holder.dataBinding?.apply {
        }
    }

}
