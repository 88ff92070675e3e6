/*
 * Builds a new multi-style product adapter on each call, sending taps on the add-to-cart icon to
 * one home click handler and taps elsewhere on an item to another.
 */
package tw.com.rensatix.petpark.ui.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.ui.product.adapter.MultiStyleProductAdapter

class ProductAdapterFactory(private val fragment: HomeFragment) :
    () -> BaseQuickAdapter<ProductBean, BaseViewHolder> {

    override fun invoke(): BaseQuickAdapter<ProductBean, BaseViewHolder> = MultiStyleProductAdapter(
        true
    ).apply {
        // Registering the icon id is what lets the child-click listener below receive its taps.
        addChildClickViewIds(R.id.add_to_cart_iv)
        setOnItemChildClickListener(HomeItemClickHandler(4, fragment))
        setOnItemClickListener(HomeItemClickHandler(5, fragment))
    }
}
