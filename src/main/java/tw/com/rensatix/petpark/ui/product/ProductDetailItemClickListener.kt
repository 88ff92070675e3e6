/*
 * Opens the product picture viewer from the detail page, after either a picture tap or an adapter
 * child click, and passes the picture list and the tapped position.
 */
package tw.com.rensatix.petpark.ui.product

import db.ClickGuard

import android.view.View
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import app.click.OnPicClickListener
import navcontrol.NavigationHelper

class ProductDetailItemClickListener(val fragment: ProductDetailFragment) :
    OnPicClickListener,
    OnItemChildClickListener {
    override fun onPicClick(position: Int, view: View) {
        if (ClickGuard.isClickAllowed(view)) {
            // The picture list comes from navArgs, and position is passed as the starting index
            // into this array.
            val pics = fragment.navArgs.product.productPics.toTypedArray()
            val action = ProductDetailFragmentDirections
                .actionProductDetailFragmentToProductPicDetailFragment(pics, position)
            NavigationHelper.findNavController(fragment).navigate(action)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (ClickGuard.isClickAllowed(view)) {
            val action = ProductDetailFragmentDirections
                .actionProductDetailFragmentToProductPicDetailFragment(
                    (adapter.data as MutableList<String>).toTypedArray(),
                    position
                )
            NavigationHelper.findNavController(fragment).navigate(action)
        }
    }
}
