/*
 * Builds the product list adapter for the cart screen. It gives the adapter an online-mode flag
 * and sends both taps on the add icon and taps on whole rows to CartItemClickListener, each with
 * its own mode number.
 */
package tw.com.rensatix.petpark.ui.cart

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.ui.product.adapter.MultiStyleProductAdapter

class CreateCartAdapter(
    private val fragment: MyCartFragment
) : () -> BaseQuickAdapter<ProductBean, BaseViewHolder> {

    override fun invoke(): BaseQuickAdapter<ProductBean, BaseViewHolder> {

        // This is read once, when the adapter is built. The adapter keeps the value even if
        // currentCartType changes later.
        val isOnlineMode = fragment.cartViewModel.currentCartType.value == 1

        val adapter = MultiStyleProductAdapter(isOnlineMode)

        // 點 add 鈕
        adapter.addChildClickViewIds(R.id.add_to_cart_iv)

        // Mode 1 handles child clicks, and add_to_cart_iv is the only child view registered here.
        // Mode 2 handles taps on the whole item.
        adapter.setOnItemChildClickListener(
            CartItemClickListener(fragment, 1)
        )

        adapter.setOnItemClickListener(
            CartItemClickListener(fragment, 2)
        )

        return adapter
    }
}
