/*
 * Creates the product list adapter, a MultiStyleProductAdapter built from the fromOnlineShopping
 * argument. Load-more, item clicks and add-to-cart child clicks each get their own
 * ProductListClickListener2 bound to the same fragment.
 */
package tw.com.rensatix.petpark.ui.product

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.ui.product.adapter.MultiStyleProductAdapter

class ProductListAdapterFactory(
    private val fragment: ProductListFragment
) : () -> BaseQuickAdapter<ProductBean, BaseViewHolder> {
    override fun invoke(): BaseQuickAdapter<ProductBean, BaseViewHolder> {
        return MultiStyleProductAdapter(fragment.navArgs.fromOnlineShopping).apply {
            // The load-more module is registered here so that loadMoreModule can be read on the
            // next line.
            addLoadMoreModule(this)
            loadMoreModule.setOnLoadMoreListener(ProductListClickListener2(fragment = fragment))
            // 监听子 view 的点击
            addChildClickViewIds(R.id.add_to_cart_iv)

            // 统一的点击监听器
            setOnItemChildClickListener(ProductListClickListener2(fragment = fragment))
            setOnItemClickListener(ProductListClickListener2(fragment = fragment))
        }
    }
}
