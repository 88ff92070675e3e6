/*
 * Navigation callback for the store bought-products page: a loaded product opens its detail page,
 * while a null result is ignored.
 */
package tw.com.rensatix.petpark.ui.member

import app.layoutnames.ProductDetailAction
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.data.ProductBean

/**
 * Opens the product detail page for a non-null product.
 */
class ProductNavigationAction(private val fragment: BoughtProductsStoreFragment) :
    Function1<ProductBean?, Unit> {
    override fun invoke(bean: ProductBean?) {
        if (bean != null) {
            val action = ProductDetailAction(bean, true)
            NavigationHelper.findNavController(fragment).navigate(action)
        }
    }
}
