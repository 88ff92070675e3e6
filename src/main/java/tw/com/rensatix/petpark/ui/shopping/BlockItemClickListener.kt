/*
 * Routes taps on items in a shopping block list to the owning fragment: a tap on a whole item adds
 * a product to the cart, while a tap on a child view is dispatched by the block kind passed to the
 * constructor. The handlers take their data from the adapter item at the tapped index, so the
 * adapter's items must be of the type each branch casts to.
 */
package tw.com.rensatix.petpark.ui.shopping

import db.ClickGuard

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import tw.com.rensatix.petpark.base.ShowInfoMessageCallback
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.data.ProductBean

class BlockItemClickListener(
    private val fragment: BlockDataListFragment,
    private val position: Int
) : OnItemChildClickListener, OnItemClickListener
{
    // The position parameter here is the tapped row; the constructor's position is not used in
    // this method.
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
    {
        // ClickGuard.isClickAllowed is asked first, so a tap it rejects does nothing.
        if (ClickGuard.isClickAllowed(view)) {
            val product = adapter.getItem(position) as ProductBean
            // The product is given both as a value and through a lambda that returns it; messages
            // go to a toast and info messages go to ShowInfoMessageCallback.
            fragment.shoppingViewModel
                .checkAndAddToCart(
                    fragment.requireContext(),
                    false,
                    product.stockCount,
                    product,
                    { product },
                    { msg -> fragment.showToast(msg) },
                    ShowInfoMessageCallback(fragment)
                )
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
    {
        // This switches on the block kind given to the constructor, not on the tapped row; the
        // tapped row only selects the adapter item.
        when (this.position) {
            0 -> fragment.handleItemLink(adapter.getItem(position) as ContentSubItem)
            1 -> {
                fragment.addProductToCart(adapter.getItem(position) as ProductBean)
            }

            2 -> {
                if (ClickGuard.isClickAllowed(view)) {
                    val item = adapter.getItem(position) as ContentSubItem
                    // An app page id takes precedence over a category id; if both are null or
                    // empty, the tap does nothing.
                    if (item.linkToAppPageId.isNullOrEmpty().not()) {
                       fragment.openAppPage(item.linkToAppPageId)
                    } else if (item.linkToCategoryId.isNullOrEmpty().not()) {
                        fragment.navigateToCategory(item.linkToCategoryId)
                    }
                }
            }

            else -> {
                // Any block kind other than 0, 1 or 2 adds the tapped product to the cart, but
                // only after the click guard allows it.
                if (ClickGuard.isClickAllowed(view)) {
                    fragment.addProductToCart(adapter.getItem(position) as ProductBean)
                }
            }
        }
    }
}
