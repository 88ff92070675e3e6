/*
 * Builds the cart list adapter on each call: a new CartMultiAdapter whose six child views are
 * registered for clicks, all routed to one CartItemClickListener bound to the fragment.
 */
package tw.com.rensatix.petpark.ui.cart

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CartItem
import tw.com.rensatix.petpark.ui.cart.adapter.CartMultiAdapter

class CartAdapterFactory(
    private val fragment: MyCartFragment
) : () -> BaseQuickAdapter<CartItem, BaseViewHolder> {

    override fun invoke(): BaseQuickAdapter<CartItem, BaseViewHolder> {
        val adapter = CartMultiAdapter()
        // Only views registered here reach the child-click listener, so a new tappable view in the
        // item layout must also be added to this list.
        adapter.addChildClickViewIds(
            R.id.plus_iv,
            R.id.minus_iv,
            R.id.collection_ll,
            R.id.delete_ll,
            R.id.pic_iv,
            R.id.product_name_tv
        )
        adapter.setOnItemChildClickListener(CartItemClickListener(fragment, 0))
        return adapter
    }
}
