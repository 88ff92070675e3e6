/*
 * Handles child clicks in a horizontal product list on the product detail screen, and only acts
 * when ClickGuard allows the click. The type given at construction picks the view-model map in
 * which the clicked product's SKU is looked up: 0 for suggested, 1 for recommended, any other
 * value for alternative products. An entry found there is reported through Emarsys predict as a
 * recommendation click. Whether or not one is found, the product is then added to the cart with
 * the screen's online-shopping flag.
 */
package tw.com.rensatix.petpark.ui.product

import db.ClickGuard

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.emarsys.Emarsys
import com.chad.library.adapter.base.listener.OnItemChildClickListener as ItemChildClickListener
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.ui.product.adapter.HorizontalProductListAdapter

class RecommendItemClickListener(
    private val adapter: HorizontalProductListAdapter,
    private val fragment: ProductDetailFragment,
    private val type: Int
) : ItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (type) {
            0 -> {
                // Tracking and the cart add run only when ClickGuard.isClickAllowed returns true.
                if (ClickGuard.isClickAllowed(view)) {
                    // The item is read by position from the stored HorizontalProductListAdapter,
                    // not from the generic adapter parameter, and cast to ProductBean.
                    val item = this.adapter.getItem(position) as ProductBean
                    if (fragment.viewModel.suggestedProducts[item.sku] != null) {
                        Emarsys.predict.trackRecommendationClick(fragment.viewModel.suggestedProducts[item.sku]!!)
                    }
                    fragment.addProductToCart(item, fragment.viewModel, fragment.navArgs.fromOnlineShopping)
                }
            }
            1 -> {
                if (ClickGuard.isClickAllowed(view)) {
                    val item = this.adapter.getItem(position) as ProductBean
                    if (fragment.viewModel.recommendedProducts[item.sku] != null) {
                        Emarsys.predict.trackRecommendationClick(fragment.viewModel.recommendedProducts[item.sku]!!)
                    }
                    fragment.addProductToCart(item, fragment.viewModel, fragment.navArgs.fromOnlineShopping)
                }
            }
            else -> {
                if (ClickGuard.isClickAllowed(view)) {
                    val item = this.adapter.getItem(position) as ProductBean
                    if (fragment.viewModel.alternativeProducts[item.sku] != null) {
                        Emarsys.predict.trackRecommendationClick(fragment.viewModel.alternativeProducts[item.sku]!!)
                    }
                    fragment.addProductToCart(item, fragment.viewModel, fragment.navArgs.fromOnlineShopping)
                }
            }
        }
    }
}
