/*
 * Creates a MultiStyleProductAdapter configured by the fragment's isDefaultStore flag. It wires
 * both kinds of click to ShoppingClickListener: code 6 for the add-to-cart icon and code 7 for a
 * whole item.
 */
package tw.com.rensatix.petpark.ui.shopping

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.ui.product.adapter.MultiStyleProductAdapter

/**
 * @描述 這個Function的功能：
 * 創建 MultiStyleProductAdapter
 * 這個Function接收哪些參數：
 * fragment：ShoppingOnlineHomeFragment
 * 這個Function可能回傳的資訊有哪些：
 * BaseQuickAdapter<ProductBean, BaseViewHolder>
 */
class ProductAdapterFactory(
    private val fragment: ShoppingOnlineHomeFragment
) : () -> BaseQuickAdapter<ProductBean, BaseViewHolder> {
    override fun invoke(): BaseQuickAdapter<ProductBean, BaseViewHolder> =
        MultiStyleProductAdapter(fragment.isDefaultStore).apply {
            // The icon must be registered as a child click view, or the child click listener below
            // is never called for it.
            addChildClickViewIds(R.id.add_to_cart_iv)
            setOnItemChildClickListener(ShoppingClickListener(6, fragment))
            setOnItemClickListener(ShoppingClickListener(7, fragment))
        }
}
