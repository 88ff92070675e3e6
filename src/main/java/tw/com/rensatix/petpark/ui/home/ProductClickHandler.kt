/*
 * Ignores the clicked argument and adds the product captured at construction to the cart through
 * the fragment, with the fragment's view model and a true flag.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.data.ProductBean

/**
 * 商品點擊處理
 */
class ProductClickHandler(private val fragment: HomeFragment, private val prod: ProductBean) :
    Function1<ProductBean?, Unit> {
    override fun invoke(bean: ProductBean?) {
        fragment.addProductToCart(prod, fragment.viewModel, true)
    }
}
